package br.eti.rav.ui.activities.management.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import br.eti.rav.data.model.common.ActivityDetailSubItem
import br.eti.rav.data.model.common.ActivityIatfStateData
import br.eti.rav.databinding.ItemDetailActivityBinding
import br.eti.rav.utils.ProceduresTypes

/**
 * Adapter where row 0 acts as a header: the rows after it are shown only while expandChildren is
 * true, and clicking the header flips that flag.
 */
class ItemDetailsAdapter(
    var procedures: ArrayList<ActivityDetailSubItem>,
    var states: ArrayList<ActivityIatfStateData>? = null,
    var onClick: (String) -> Unit
) : RecyclerView.Adapter<ItemDetailsAdapter.ViewHolder>() {

    var expandChildren = false
    private var flagsSetFor: List<ActivityDetailSubItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The flags are reset once for each procedures list: row 0 is collapsed
        // and every other row is expanded. Index 0 is read before the size check, so the list must
        // not be empty here.
        if (flagsSetFor !== procedures) {
            flagsSetFor = procedures
            procedures[0].firstItem = procedures.size > 0
            procedures.forEachIndexed { index, item ->
                item.expanded = index != 0
            }
        }
        return ViewHolder(ItemDetailActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        procedures[position].also { subItem ->
            holder.bind(subItem)
            // The header shows the quick-access panel while the children are shown, when the first
            // procedure is an IATF one (a null type is treated as an empty string).
            val showQuickAccess = position == 0 && expandChildren && states != null &&
                ProceduresTypes.iatfTypesContains(procedures[0].procedure?.type ?: "")
            holder.binding.quickAccessText.visibility = if (showQuickAccess) View.VISIBLE else View.GONE
            holder.binding.iatfAnimalStatesLayout.visibility = if (showQuickAccess) View.VISIBLE else View.GONE
            if (showQuickAccess) {
                holder.binding.iatfAnimalStatesRecyclerView.layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                holder.binding.iatfAnimalStatesRecyclerView.adapter = IatfQuickInformationAdapter(states!!)
            }
            if (position > 0) {
                // Hidden child rows also get 0x0 layout params, so they take no space in the list.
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
            holder.binding.seeMoreLayout.setOnClickListener {
                procedures[position].expanded = !procedures[position].expanded
                onClick.invoke(subItem.subItemId!!)
                // Only the header toggles whether children are shown. Other rows flip only their
                // own expanded flag and report their id.
                if (position == 0) {
                    expandChildren = !expandChildren
                }
                // This rebinds every row so the new expandChildren value is applied to the hidden
                // or shown children and to the header's quick-access panel.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return procedures.size
    }

    class ViewHolder(val binding: ItemDetailActivityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(subItem: ActivityDetailSubItem) {
            // The "see more" controls stay visible only on the row flagged firstItem.
            if (!subItem.firstItem) {
                binding.seeMoreText.visibility = View.GONE
                binding.seeMoreImg.visibility = View.GONE
            } else {
                binding.seeMoreText.visibility = View.VISIBLE
                binding.seeMoreImg.visibility = View.VISIBLE
            }
            binding.subitem = subItem
        }
    }
}
