/*
 * Shows a list of section cards, each bound to one ActivityIatfStateData with optional labels and
 * a nested list of its animals. The adapter works on its own copy, sectionsList, and reads the
 * constructor list only once, to fill it. Tapping a card flips that section's isExpanded flag,
 * passes the list to updateData, which diffs it with SectionDiffCallback, and then forces a rebind
 * of the tapped row.
 */
package br.eti.rav.ui.activities.management.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.data.model.common.ActivityIatfStateData
import br.eti.rav.databinding.IatfItemExpandableSectionActivityBinding

class AnimalIatfStatusSectionAdapter(
    var sections: ArrayList<ActivityIatfStateData>
): RecyclerView.Adapter<AnimalIatfStatusSectionAdapter.ViewHolder>() {

    private var sectionsList : ArrayList<ActivityIatfStateData> = ArrayList(sections)

    class ViewHolder(val binding: IatfItemExpandableSectionActivityBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(state: ActivityIatfStateData) {
            binding.section = state

            // Elevation, translationZ and outline providers exist only from API 21, so older
            // devices draw the card flat.
            if (Build.VERSION.SDK_INT >= 21) {
                binding.sectionExpandableCard.elevation = 2f
                binding.sectionExpandableCard.translationZ = 2f
                binding.sectionExpandableCard.outlineProvider = ViewOutlineProvider.BACKGROUND
            }

            // A non-empty label list fills label1 from index 0 and label2 from index 1; a null or
            // empty one hides the whole label field.
            if (!state.sectionLabels.isNullOrEmpty()) {
                binding.labelField.visibility = View.VISIBLE
                binding.label1.text = state.sectionLabels!![0]
                binding.label2.text = state.sectionLabels!![1]
            } else {
                binding.labelField.visibility = View.GONE
            }

            if (state.animals.isEmpty()) {
                binding.animalSectionItemsRecyclerView.visibility = View.GONE
            } else {
                binding.animalSectionItemsRecyclerView.visibility = View.VISIBLE
            }
            // A new inner adapter is built on every bind, so a recycled holder always shows its
            // current section's animals. Nested scrolling is off so the inner list moves with the
            // outer one.
            binding.animalSectionItemsRecyclerView.adapter =
                AnimalIatfStatusItemAdapter(state.animals)
            binding.animalSectionItemsRecyclerView.isNestedScrollingEnabled = false

        }

    }

    class SectionDiffCallback(
        private val oldList: List<ActivityIatfStateData>,
        private val newList: List<ActivityIatfStateData>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Sections count as the same item when their names match; areContentsTheSame then compares
         * them with equals.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].name == newList[newItemPosition].name
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = IatfItemExpandableSectionActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return sectionsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = sectionsList[position]
        holder.bind(data)

        holder.binding.sectionExpandableCard.setOnClickListener {
            // The copy is shallow, so the toggle changes the same object held in sectionsList, and
            // the diff compares that object with itself. notifyItemChanged is what redraws the
            // card. isExpanded must be non-null here.
            val newList = ArrayList(sectionsList)
            newList[position].isExpanded = !data.isExpanded!!
            updateData(newList)
            notifyItemChanged(position)
        }
    }

    fun updateData(newList: List<ActivityIatfStateData>) {
        // The diff is computed before sectionsList is replaced, and updates are dispatched after,
        // so getItemCount already reports the new size.
        val oldList = ArrayList(sectionsList)
        val diffResult = DiffUtil.calculateDiff(SectionDiffCallback(oldList, newList))
        sectionsList.clear()
        sectionsList.addAll(newList.toMutableList())
        diffResult.dispatchUpdatesTo(this)
    }

}
