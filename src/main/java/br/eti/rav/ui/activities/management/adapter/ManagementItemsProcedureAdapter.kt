/*
 * Lists procedure sub-items as a collapsible group. Row 0 is a header whose see-more tap shows or
 * hides every other row, and each row can also open its own description and nested item list. The
 * expanded flags live on the ActivityDetailSubItem objects, while expandChildren tracks whether
 * the children are shown; onCreateViewHolder seeds the flags and onBindViewHolder reads them. A
 * tap flips the relevant flags, reports the row's subItemId through onClick and rebinds the whole
 * list. Each row with procedure items gets its own ProceduresItemsAdapter, separated by dividers.
 */
package br.eti.rav.ui.activities.management.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.data.model.common.ActivityDetailSubItem
import br.eti.rav.databinding.ActivityDetailItemProcedureBinding
import br.eti.rav.utils.FormatterUtils

//region Adapter
class ManagementItemsProcedureAdapter(
    var procedures: ArrayList<ActivityDetailSubItem>,
    var onClick: (String) -> Unit
) : RecyclerView.Adapter<ManagementItemsProcedureAdapter.ViewHolder>() {
    /**
     * Whether rows after the header are shown; only a tap on the header's see-more layout toggles
     * it.
     */
    var expandChildren = false
    /**
     * Identity of the list the flags were last seeded for. It is compared with !==, so a new list
     * assigned to procedures is seeded again, while edits to the same list are not.
     */
    private var flagsSetFor: List<ActivityDetailSubItem>? = null
    /**
     * Kept from onCreateViewHolder so onBindViewHolder can build the divider with the list's
     * context.
     */
    lateinit var parent: ViewGroup

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        this.parent = parent
        // The flags are reset once for each procedures list: row 0 is the header and collapsed,
        // and every other row is expanded. So when the header is opened, the children appear with
        // their details already open.
        if (flagsSetFor !== procedures) {
            flagsSetFor = procedures
            procedures[0].firstItem = true
            procedures.forEachIndexed { index, item ->
                if (index == 0) {
                    item.firstItem = true
                    item.expanded = false
                } else {
                    item.expanded = true
                }
            }
        }
        return ViewHolder(ActivityDetailItemProcedureBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (procedures.isNotEmpty()) {
            procedures[position].also { subItem ->
                holder.bind(subItem)
                holder.binding.isManagementProgressActivity = true
                // Collapsed children get zero-size layout params as well as GONE, so they take no
                // space in the list; the header always keeps full width.
                if (position > 0) {
                    holder.itemView.visibility = if (expandChildren) View.VISIBLE else View.GONE
                    holder.itemView.layoutParams =
                        if (!expandChildren) RecyclerView.LayoutParams(
                            0,
                            0
                        ) else RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                        )
                } else {
                    holder.itemView.visibility = View.VISIBLE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
                // Children start with expanded true, so once shown, their description and items
                // stay open until tapped.
                holder.binding.subItemDescText.visibility =
                    if (procedures[position].expanded) View.VISIBLE else View.GONE

                // Cleared first so a recycled holder never keeps the items of the row it showed
                // before.
                holder.binding.recyclerItems.adapter = null
                subItem.procedureItems?.let {
                    if (subItem.procedureItems!!.isNotEmpty()) {
                        // A new ProceduresItemsAdapter is created on every bind. Empty or null
                        // item lists leave the list without an adapter.
                        holder.binding.recyclerItems.adapter = ProceduresItemsAdapter(
                            subItem.procedureItems!!
                        )
                        // Rebinding the same holder must not stack another divider
                        if (holder.binding.recyclerItems.itemDecorationCount == 0) {
                            holder.binding.recyclerItems.addItemDecoration(
                                DividerItemDecoration(
                                    parent.context,
                                    DividerItemDecoration.VERTICAL
                                )
                            )
                        }
                    }
                }

                holder.binding.itemsContainerLinearLayout.visibility =
                    if (procedures[position].expanded) View.VISIBLE else View.GONE

                holder.binding.seeMoreLayout.setOnClickListener {
                    // For example, with the header seeded as expanded false and expandChildren
                    // false, one header tap sets both to true and the children appear; a second
                    // tap sets both back to false.
                    procedures[position].expanded = !procedures[position].expanded
                    onClick.invoke(subItem.subItemId!!)
                    if (position == 0) {
                        expandChildren = !expandChildren
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return procedures.size
    }

    class ViewHolder(val binding: ActivityDetailItemProcedureBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(procedure: ActivityDetailSubItem) {
            // Reset on each bind because a recycled holder may carry a GONE from an earlier row
            // without a procedure.
            binding.seeMoreLayout.visibility = View.VISIBLE
            if (procedure.procedure != null) {
                binding.procedure = procedure.procedure
                if (!procedure.procedure!!.description.isNullOrEmpty()) {
                    binding.subDescText.visibility = View.VISIBLE
                    binding.subDescText.text =
                        FormatterUtils.formatText(procedure.procedure!!.description)
                } else {
                    binding.subDescText.visibility = View.GONE
                }

            } else {
                binding.itemsContainerLinearLayout.visibility = View.GONE
                // Rows without a procedure hide see-more, except the header, which still needs it
                // to toggle the children.
                if (!procedure.firstItem) {
                    binding.seeMoreLayout.visibility = View.GONE
                }
            }

            binding.subitem = procedure
        }
    }
}

//endregion
