/*
 * Binds each ProcedureItem to a row and lets the user toggle its isChecked flag in place, on the
 * item object the caller passed. The row is then rebound to show the new state.
 */
package br.eti.rav.ui.activities.management.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.data.model.db.ProcedureItem
import br.eti.rav.databinding.ItemProcedureItemBinding

/**
 * Lists the products of the procedures; tapping a row checks or unchecks it. The last row hides
 * its separator.
 */
class ProceduresItemsAdapter(
    private val items: List<ProcedureItem>
) : RecyclerView.Adapter<ProceduresItemsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemProcedureItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.item = item
        // True only for the final index; for example, position 4 of 5 items.
        holder.binding.isLast = position == items.size - 1
        holder.itemView.setOnClickListener {
            // The item itself is changed, not a copy, so the caller's list reflects the toggle.
            item.isChecked = !item.isChecked
            notifyItemChanged(position)
        }
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: ItemProcedureItemBinding) : RecyclerView.ViewHolder(binding.root)
}
