/*
 * Shows a list of PortalData in a RecyclerView, filling one item binding per row with the batch
 * name and two quantity strings. Each holder records its views' colours when it is created. Every
 * bind first restores those colours, then turns all three texts orange when the total is greater
 * than the conferred count. clear() empties the list the adapter holds and redraws every row.
 */
package br.eti.rav.ui.devices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.R
import br.eti.rav.data.model.common.PortalData
import br.eti.rav.databinding.PortalListItemBinding

import java.util.ArrayList

class PortalsAdapter(private var portals: ArrayList<PortalData>): RecyclerView.Adapter<PortalsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PortalListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val portal: PortalData = portals[position]

        holder.bind(portal)
    }

    override fun getItemCount() = portals.size

    inner class ViewHolder(private val binding: PortalListItemBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once, when the holder is built and before any bind has changed the colours, so
         * these keep the layout's own colour state lists.
         */
        private val defaultBatchNameColors = binding.batchNameTv.textColors
        private val defaultQntTotalColors = binding.qntTotalTv.textColors
        private val defaultQntCoferredColors = binding.qntCoferredTv.textColors
        // Returns null when either quantity is missing
        fun bind(portal: PortalData): Unit? {
            binding.batchNameTv.text = portal.batch_name
            binding.qntTotalTv.text = portal.qtd_animals_total
            binding.qntCoferredTv.text = portal.qtd_animals_conferred

            binding.batchNameTv.setTextColor(defaultBatchNameColors)
            binding.qntTotalTv.setTextColor(defaultQntTotalColors)
            binding.qntCoferredTv.setTextColor(defaultQntCoferredColors)

            // Each view's original colour is restored above, so a recycled holder drops orange text
            // from an earlier portal.
            if (portal.qtd_animals_total != null && portal.qtd_animals_conferred != null) {
                // Both strings go through toInt, so they must hold whole numbers. For example,
                // total "10" and conferred "7" turn all three views orange, while "7" and "7" keep
                // the restored defaults.
                if (portal.qtd_animals_total!!.toInt() > portal.qtd_animals_conferred!!.toInt()) {
                    binding.batchNameTv.setTextColor(ContextCompat.getColor(binding.qntCoferredTv.context, R.color.orange_alert))
                    binding.qntTotalTv.setTextColor(ContextCompat.getColor(binding.qntCoferredTv.context, R.color.orange_alert))
                    binding.qntCoferredTv.setTextColor(ContextCompat.getColor(binding.qntCoferredTv.context, R.color.orange_alert))
                }
                // Unit only means both quantities were present, whether or not the orange colour
                // was applied.
                return Unit
            }
            return null
        }
    }

    /**
     * This is the same ArrayList object passed to the constructor, so the caller's reference sees
     * it emptied as well.
     */
    fun clear() {
        portals.clear()
        notifyDataSetChanged()
    }
}
