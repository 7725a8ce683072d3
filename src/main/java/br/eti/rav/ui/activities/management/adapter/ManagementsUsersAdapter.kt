/*
 * Shows a fixed list of ActivityUser records in a RecyclerView, one inflated
 * ItemManagementUserBinding per row, with ViewHolder.bind handing each user to the binding's user
 * variable for the layout to render.
 */
package br.eti.rav.ui.activities.management.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.data.model.db.ActivityUser
import br.eti.rav.databinding.ItemManagementUserBinding

/**
 * The list is only read here, so the item count and every position map straight onto it.
 */
class ManagementsUsersAdapter(private val users: List<ActivityUser>) :
    RecyclerView.Adapter<ManagementsUsersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemManagementUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(users[position])
    }

    override fun getItemCount(): Int {
        return users.size
    }

    class ViewHolder(private val binding: ItemManagementUserBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(user: ActivityUser) {
            binding.user = user
        }
    }
}
