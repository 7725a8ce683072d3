/*
 * Shows one indicator per checklist page in a RecyclerView, filled according to isPageComplete and
 * drawn larger for currentPage. Page moves change currentPage by one and rebind just the old and
 * new positions.
 */
package br.eti.rav.ui.activities.machines.check_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.databinding.CheckListPageIndicatorItemBinding

class PageIndicatorAdapter(
    var pagesCount: Int,
    var currentPage: Int,
    var isPageComplete: (position: Int) -> Boolean,
) : RecyclerView.Adapter<PageIndicatorAdapter.ViewHolder>() {

    class ViewHolder(var binding: CheckListPageIndicatorItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(isPageComplete: Boolean, isCurrentPage: Boolean) {
            binding.isPageComplete = isPageComplete
            binding.isCurrentPage = isCurrentPage

            if (isCurrentPage) {
                // Sizes are raw pixels set on the existing layout params. Both branches assign
                // them because a recycled holder keeps its earlier size.
                binding.pageIndicator.layoutParams.width = 25
                binding.pageIndicator.layoutParams.height = 25
            } else {
                binding.pageIndicator.layoutParams.width = 20
                binding.pageIndicator.layoutParams.height = 20
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CheckListPageIndicatorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            isPageComplete = isPageComplete(position),
            isCurrentPage = currentPage == position
        )
    }

    override fun getItemCount(): Int = pagesCount

    fun nextPage() {
        // The post-increment notifies the old page first: from page 2, item 2 is rebound,
        // currentPage becomes 3, then item 3 is rebound. No bounds are checked.
        notifyItemChanged(currentPage++)
        notifyItemChanged(currentPage)
    }

    fun previousPage() {
        // From page 3 this rebinds item 3, then item 2.
        notifyItemChanged(currentPage--)
        notifyItemChanged(currentPage)
    }

    fun updateCurrent() {
        // This rebinds the current page after its completion state changes.
        notifyItemChanged(currentPage)
    }
}
