/*
 * Shows a list of machines in a RecyclerView and narrows it by a case-insensitive match on the
 * machine type. Two copies of the given list are made at construction. originalList stays fixed
 * and filteredList is what the rows display, so filterData can always rebuild from the full set.
 * Each row hands its machine and its index in the filtered list to onClick: unmanaged machines
 * react to a tap and managed ones to a long press.
 */
package br.eti.rav.ui.activities.management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.data.model.db.ActivityMachine
import br.eti.rav.databinding.ItemMachineBinding
import java.util.Locale

class MachinesAdapter(
    machines: ArrayList<ActivityMachine>,
    onClick: (machine: ActivityMachine, position: Int) -> Unit
) : RecyclerView.Adapter<MachinesAdapter.ViewHolder>() {

    var onClick = onClick
    /**
     * Both lists are copies, so later changes to the caller's list are not seen here.
     */
    private val filteredList = ArrayList(machines)
    private val originalList = ArrayList(machines)
    private var filterQuery: String? = null
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            ItemMachineBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        filteredList[position].also { machine ->
            holder.bind(machine)
            if (!machine.managed) {
                holder.itemView.setOnClickListener {
                    onClick(machine, position)
                }
                holder.itemView.setOnLongClickListener { false }
            } else {
                holder.itemView.setOnClickListener {  }
                // Managed machines ignore taps and report a long press instead; returning false
                // leaves the long press unconsumed.
                holder.itemView.setOnLongClickListener {
                    onClick(machine, position)
                    false
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    fun filterData(query: String?) {
        filterQuery = query?.lowercase(Locale.getDefault())
        filteredList.clear()

        if (query.isNullOrEmpty()) {
            filteredList.addAll(originalList)
        } else {
            // Each type is compared lowercased in the default locale, so a query of "TRA" matches
            // a type of "Trator".
            val filtered = originalList.filter {
                it.type!!.lowercase(Locale.getDefault())
                    .contains(query.lowercase(Locale.getDefault()))
            }

            filteredList.addAll(filtered)
        }

        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemMachineBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(machine: ActivityMachine) {
            binding.machine = machine
        }
    }
}
