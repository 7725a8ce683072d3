/*
 * Shows earring codes in a RecyclerView, one data-bound row per code. The adapter keeps its own
 * list, separate from the view model's; addEarring skips codes already present and then rebinds
 * every row.
 */
package br.eti.rav.ui.earring_loss.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.databinding.EarringLossItemBinding

class EarringLossAdapter : RecyclerView.Adapter<EarringLossAdapter.ViewHolder>() {

    val earrings = ArrayList<String>()

    class ViewHolder(val binding: EarringLossItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(earring: String) {
            binding.earring = earring
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            EarringLossItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With items present, position stays below getItemCount, so indexing the list is in range.
        if (this.earrings.isNotEmpty()) {
            holder.bind(this.earrings[position])
        }
    }

    override fun getItemCount(): Int {
        return this.earrings.size
    }

    fun addEarring(earring: String) {
        if (this.earrings.firstOrNull { it == earring } == null) {
            this.earrings.add(earring)
        }
        // Runs even when the code was a duplicate, so the whole list is rebound in both cases.
        notifyDataSetChanged()
    }
}
