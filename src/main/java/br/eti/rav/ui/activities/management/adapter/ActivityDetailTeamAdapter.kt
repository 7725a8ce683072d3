/*
 * Shows team users in a RecyclerView; each row's binding receives one ActivityDetailTeamUser, and
 * a tap anywhere on the row runs that user's onClick.
 */
package br.eti.rav.ui.activities.management.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.data.model.db.ActivityDetailTeamUser
import br.eti.rav.databinding.ActivityDetailItemTeamBinding

class ActivityDetailTeamAdapter(var teamUsers: ArrayList<ActivityDetailTeamUser>) :
    RecyclerView.Adapter<ActivityDetailTeamAdapter.ViewHolder>() {

    class ViewHolder(val binding: ActivityDetailItemTeamBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(user: ActivityDetailTeamUser) {
            binding.user = user
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : ActivityDetailTeamAdapter.ViewHolder {
        val binding = ActivityDetailItemTeamBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActivityDetailTeamAdapter.ViewHolder, position: Int) {
        if (teamUsers.isNotEmpty()) {
            val user = teamUsers[position]
            holder.bind(user)
            // onClick is read when the row is tapped, not at bind time, and a null onClick makes
            // the tap do nothing. Each bind replaces the row's earlier listener, so a recycled
            // holder calls the current user.
            holder.binding.root.setOnClickListener { user.onClick?.invoke() }
        }
    }

    override fun getItemCount(): Int {
        return teamUsers.size
    }
}
