/*
 * Binds each sub-item to a row whose nested product list is visible only while the sub-item's
 * expanded flag is set. The see-more tap flips that flag on the caller's own object and rebinds
 * the row. enableDragAndDrop works on a separately passed list and notifies this adapter of each
 * move.
 */
package br.eti.rav.ui.activities.management.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.data.model.common.ActivityDetailSubItem
import br.eti.rav.databinding.ActivityDetailItemProcedureBinding
import br.eti.rav.utils.FormatterUtils
import java.util.Collections

/**
 * Lists the procedures of an activity detail item. "See more" expands a procedure's products and
 * reports the sub-item id to onClick; show tells the layout it is on the management progress
 * screen.
 */
class ActivityDetailItemProcedureAdapter(
    private val subItems: List<ActivityDetailSubItem>,
    private val show: Boolean,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<ActivityDetailItemProcedureAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ActivityDetailItemProcedureBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subItem = subItems[position]
        holder.binding.subitem = subItem
        holder.binding.procedure = subItem.procedure
        holder.binding.isManagementProgressActivity = show
        // One sub-item gives false; two or more give true.
        holder.binding.containsSeveralProcedures = subItems.size > 1
        holder.binding.subDescText.text = FormatterUtils.formatText(subItem.procedure?.description)
        // A null product list sets the adapter to null, which clears whatever a recycled row held.
        holder.binding.recyclerItems.adapter = subItem.procedureItems?.let { ProceduresItemsAdapter(it) }
        // Visibility is set on every bind because rows are recycled and may still show another
        // sub-item's state.
        holder.binding.itemsContainerLinearLayout.visibility = if (subItem.expanded) View.VISIBLE else View.GONE
        holder.binding.seeMoreLayout.setOnClickListener {
            subItem.expanded = !subItem.expanded
            // A sub-item without an id is reported as an empty string.
            onClick(subItem.subItemId ?: "")
            // Rebinding the row reapplies the visibility from the flipped flag.
            notifyItemChanged(holder.adapterPosition)
        }
    }

    override fun getItemCount() = subItems.size

    /**
     * Lets the user reorder the procedures by dragging; the moves are made on the given list.
     */
    fun enableDragAndDrop(recyclerView: RecyclerView, subItems: MutableList<ActivityDetailSubItem>?) {
        // Only vertical drags are allowed; the swipe directions are 0, so swiping is disabled and
        // onSwiped does nothing.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // ItemTouchHelper calls onMove each time the dragged row passes a neighbour, so
                // swapping the two positions keeps the list in screen order. For example, dragging
                // row 0 down two places swaps 0 with 1, then 1 with 2. With a null list the move
                // is refused.
                Collections.swap(subItems ?: return false, viewHolder.adapterPosition, target.adapterPosition)
                notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }).attachToRecyclerView(recyclerView)
    }

    class ViewHolder(val binding: ActivityDetailItemProcedureBinding) : RecyclerView.ViewHolder(binding.root)
}
