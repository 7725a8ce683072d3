/*
 * Shows ActivityPicket rows that can be filtered by name and checked. originalList is the master
 * copy and filteredList is what the RecyclerView shows. addNew and remove edit originalList, then
 * run filterData again with the stored query so the current filter survives the change. Clicks
 * report a picket through selectPicket and then redraw every row, while isAllChecked and checkAll
 * act only on the rows that are visible.
 */
package br.eti.rav.ui.activities.management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.data.model.db.ActivityPicket
import br.eti.rav.databinding.ItemPicketActivityBinding
import java.util.Locale

class PicketsAdapter(
    private val pickets: List<ActivityPicket>,
    private val selectPicket: (picket: ActivityPicket, unCheck: Boolean) -> Unit
) :
    RecyclerView.Adapter<PicketsAdapter.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, so it is unset until the first holder is
     * created and reading it earlier throws.
     */
    private lateinit var context: Context

    /**
     * Last query given to filterData, kept so addNew and remove can rebuild the visible list with
     * the same filter.
     */
    private var filterQuery: String? = null
    /**
     * Both lists are copies made at construction, so later changes to the pickets list passed in
     * are not seen here.
     */
    private val filteredList: ArrayList<ActivityPicket> = ArrayList(pickets)
    private val originalList: ArrayList<ActivityPicket> = ArrayList(pickets)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            context, ItemPicketActivityBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (filteredList.isNotEmpty()) {
            val picket = filteredList[position]
            holder.bind(picket)

            // Open pickets are selected by click, completed ones are unchecked by long click
            if (!picket.completed) {
                holder.itemView.setOnClickListener {
                    selectPicket(picket, false)
                    // Every row is rebound so each one gets the listener that matches its current
                    // completed flag.
                    notifyDataSetChanged()
                }
                holder.itemView.setOnLongClickListener {
                    false
                }
            } else {
                holder.itemView.setOnClickListener { }
                holder.itemView.setOnLongClickListener {
                    selectPicket(picket, true)
                    notifyDataSetChanged()
                    false
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    fun addNew(picket: ActivityPicket) {
        // Pickets are matched by picketId, so adding a picket whose id is already present does
        // nothing.
        val piList = originalList.firstOrNull { pi ->
            pi.picketId == picket.picketId
        }
        if (piList == null) {
            originalList.add(picket)
            filterData(filterQuery)
        }
    }

    fun remove(picket: ActivityPicket) {
        val piList = originalList.firstOrNull { pi ->
            pi.picketId == picket.picketId
        }
        if (piList != null) {
            // Removes the stored element found by id, so the argument need not be the same
            // instance.
            originalList.remove(piList)
            filterData(filterQuery)
        }
    }

    fun filterData(query: String?) {
        filterQuery = query
        filteredList.clear()
        // A null or empty query shows every picket.
        if (query.isNullOrEmpty()) {
            filteredList.addAll(originalList)
        } else {
            for (picket in originalList) {
                // Case-insensitive substring match using the default locale, for example query
                // "ab" keeps "Piquete AB". A null picketName throws here.
                if (picket.picketName!!.lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault()))
                ) {
                    filteredList.add(picket)
                }
            }
        }
        notifyDataSetChanged()
    }

    fun isAllChecked(): Boolean {
        // Starts true, so an empty filtered list reports all checked.
        var allChecked = true
        filteredList.map {
            if (!it.completed) {
                allChecked = false
            }
        }
        return allChecked
    }

    fun checkAll(check: Boolean) {
        // Only visible rows change, and pickets hidden by the filter keep their flag.
        filteredList.map {
            it.completed = check
        }
        notifyDataSetChanged()
    }


    class ViewHolder(val context: Context, val binding: ItemPicketActivityBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(picket: ActivityPicket) {
            binding.picket = picket
        }

    }
}
