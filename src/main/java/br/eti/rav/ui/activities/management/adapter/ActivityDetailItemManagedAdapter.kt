package br.eti.rav.ui.activities.management.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.data.model.common.ActivityDetailManageSubItem
import br.eti.rav.databinding.ActivityDetailItemManagedBinding

class ActivityDetailItemManagedAdapter(var subItems: ArrayList<ActivityDetailManageSubItem>) :
    RecyclerView.Adapter<ActivityDetailItemManagedAdapter.ViewHolder>() {

    class ViewHolder(val binding: ActivityDetailItemManagedBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(subItem: ActivityDetailManageSubItem) {
            binding.subItem = subItem

            if (subItem.bathesNames != null) {
                binding.batchesNames.text = Html.fromHtml(subItem.bathesNames)
                binding.batchesNames.visibility = View.VISIBLE
            } else {
                binding.batchesNames.visibility = View.GONE
            }

            // Unlike the batch names, the first item is never null-checked before being parsed as
            // HTML.
            binding.firstItem.text = Html.fromHtml(subItem.firstItem)

            // Count of the items besides the first one
            val qtd = (subItem.qtd.toIntOrNull() ?: 0) - 1
            // qtdString and the batch names' visibility are reset when they don't apply, so a
            // recycled holder doesn't keep values from an earlier row.
            if (qtd > 0) {
                binding.qtdString = qtd.toString()
            } else {
                binding.qtdString = null
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : ActivityDetailItemManagedAdapter.ViewHolder {
        val binding = ActivityDetailItemManagedBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActivityDetailItemManagedAdapter.ViewHolder, position: Int) {
        // Guards the index lookup; with an empty list getItemCount is 0, so this branch is only
        // reached when items exist.
        if (subItems.isNotEmpty()) {
            val item = subItems[position]
            holder.bind(item)
            // A listener from a previous row is cleared when this item has no onClick.
            if (item.onClick != null) holder.binding.details.setOnClickListener{ item.onClick!!() }
            else holder.binding.details.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return subItems.size
    }
}
