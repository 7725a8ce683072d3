/*
 * Shows implement sub-items in a RecyclerView. Each row inflates its own generated binding, and
 * binding a row copies the sub-item's name and type into the layout's binding variables. Every
 * bind also logs the item, serialized to JSON with Gson, under the Implements tag.
 */
package br.eti.rav.ui.activities.management.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.data.model.common.ActivityDetailImplementsSubItem
import br.eti.rav.databinding.ActivityDetailItemImplementsBinding

import com.google.gson.Gson

class ActivityDetailImplementsItemAdapter(var subItemImplements: ArrayList<ActivityDetailImplementsSubItem>) :
        RecyclerView.Adapter<ActivityDetailImplementsItemAdapter.ViewHolder>() {

    class ViewHolder(val binding: ActivityDetailItemImplementsBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both variables are set on every bind, so a recycled holder never keeps the previous
         * row's name or type.
         */
        fun bind(subItem: ActivityDetailImplementsSubItem) {
            binding.name = subItem.name
            binding.type = subItem.type
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : ActivityDetailImplementsItemAdapter.ViewHolder {
        val binding = ActivityDetailItemImplementsBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActivityDetailImplementsItemAdapter.ViewHolder, position: Int) {
        val item = subItemImplements[position]
        holder.bind(item)

        Log.d("Implements", Gson().toJson(item))
    }

    override fun getItemCount(): Int {
        return subItemImplements.size
    }
}
