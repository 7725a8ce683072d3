/*
 * Draws a row of step indicators: steps before the selected one are shown full with a
 * primary-colored divider, the selected step shows its title, and later steps are unselected.
 * positionSelect moves the selection and redraws every step.
 */
package br.eti.rav.ui.activities.management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.databinding.ItemBreadcrumbBinding
import br.eti.rav.utils.AdapterUtils.setColorFilter

class BreadcrumbsAdapter(
    private val titles: List<String>
) : RecyclerView.Adapter<BreadcrumbsAdapter.ViewHolder>() {

    private lateinit var context: Context
    /**
     * Starts at the first step, so step 0 is selected until positionSelect is called.
     */
    private var positionSelected: Int = 0

    class ViewHolder(
        private val context: Context,
        private val binding: ItemBreadcrumbBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String, isFull: Boolean, isSelected: Boolean) {

            // Holders are recycled, so the title is cleared first and only the selected step sets
            // it again.
            binding.title = ""
            when {
                // isFull is checked first, so a step before the selection never shows its title.
                isFull -> {
                    binding.circleView.background = ContextCompat.getDrawable(context, R.drawable.shape_breadcrumb_full)
                    binding.dividerView.setColorFilter(R.color.colorPrimary)
                }
                isSelected -> {
                    binding.title = title
                    binding.circleView.background = ContextCompat.getDrawable(context, R.drawable.shape_breadcrump_selected)
                    binding.dividerView.setColorFilter(R.color.gray)
                }
                else -> {
                    binding.circleView.background = ContextCompat.getDrawable(context, R.drawable.shape_breadcrumb_unselected)
                    binding.dividerView.setColorFilter(R.color.gray)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val layoutManager = LayoutInflater.from(context)
        val binding = ItemBreadcrumbBinding.inflate(layoutManager, parent, false)

        return ViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(titles[position], position < positionSelected, position == positionSelected)
    }

    override fun getItemCount(): Int {
        return titles.size
    }

    fun positionSelect(position: Int) {
        positionSelected = position
        // The whole list is redrawn because every step's state depends on where the selection is.
        notifyDataSetChanged()
    }
}
