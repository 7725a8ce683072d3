/*
 * Lists batches with a name filter, reports taps to the caller, and offers bulk helpers over the
 * rows shown. originalList keeps every batch given at construction, while filteredList holds the
 * visible subset. Both hold the same Batch objects, so a change to complete made through one list
 * shows in the other.
 */
package br.eti.rav.ui.activities.management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.data.model.db.Batch
import br.eti.rav.databinding.ItemBatchBinding
import java.util.Locale

class BatchesAdapter(
    private val batches: ArrayList<Batch>,
    private val onClickBatch: (Batch) -> Unit
) : RecyclerView.Adapter<BatchesAdapter.ViewHolder>() {

    /**
     * Set when the first holder is created; reading it earlier throws.
     */
    private lateinit var context: Context

    private val filteredList = ArrayList<Batch>(batches)
    private val originalList = ArrayList<Batch>(batches)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            context,
            ItemBatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (filteredList.isNotEmpty()) {
            val batch = filteredList[position]
            holder.bind(batch)
            holder.itemView.setOnClickListener {
                onClickBatch.invoke(batch)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    class ViewHolder(val context: Context, val binding: ItemBatchBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(batch: Batch) {
            binding.batch = batch
        }

    }

    /**
     * Checks only the visible rows; an empty filter result counts as all checked.
     */
    fun isAllChecked(): Boolean {
        var allChecked = true
        filteredList.forEach {
            if (!it.complete) {
                allChecked = false
            }
        }
        return allChecked
    }

    fun checkAll(check: Boolean) {
        filteredList.forEach {
            it.complete = !check
        }
        notifyDataSetChanged()
    }

    /**
     * Counts over every batch, not only the filtered ones, and treats a null animals list as zero:
     * batches with 3, null and 2 animals give 5.
     */
    fun getAnimalsCount(): Int {
        var count = 0
        originalList.forEach { count += it.animals?.size ?: 0 }
        return count
    }

    fun filterData(query: String?) {
        filteredList.clear()

        // A null or empty query restores every batch. Otherwise names are matched
        // case-insensitively as substrings in the default locale, so "ab" keeps "Slab 2". name
        // must be non-null.
        if (query.isNullOrEmpty()) {
            filteredList.addAll(originalList)
        } else {
            filteredList.addAll(originalList.filter {
                it.name!!.lowercase(Locale.getDefault())
                    .contains(query.lowercase(Locale.getDefault()))
            })
        }

        notifyDataSetChanged()
    }
}
