/*
 * Turns a list of activities into RecyclerView cards. onCreateViewHolder inflates the card binding
 * and records the parent's context. onBindViewHolder uses that context to format the item,
 * procedure, team and animal texts for one position and passes them to ViewHolder.bind. A tap
 * forwards the activity to onClickActivity unless the activity is disabled. updateActivities and
 * clear change the backing list and then redraw every row.
 */
package br.eti.rav.ui.activities.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.data.model.enums.ActivityType
import br.eti.rav.databinding.ItemActivityCardBinding
import br.eti.rav.ui.activities.ActivitiesNavigator

class ActivitiesAdapter(
    private var activities: ArrayList<ActivityObject>,
    private val navigator: ActivitiesNavigator,
    private val onClickActivity: ((activity: ActivityObject) -> Unit)
) : RecyclerView.Adapter<ActivitiesAdapter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder, and onBindViewHolder reads string resources through it, so it
     * must be set before any bind.
     */
    var context: Context? = null

    class ViewHolder(private val binding: ItemActivityCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            activity: ActivityObject,
            firstProcedure: Procedure?,
            totalItems: String?,
            proceduresCount: String,
            teamCount: String,
            animalsCount: String
        ) {
            binding.isOnDetail = false
            binding.activity = activity
            // The template code gets a leading '#', so code 42 shows as "#42".
            binding.activityTemplateCode = "#${activity.activityTemplateCode}"
            binding.firstProcedure = firstProcedure
            binding.items = totalItems
            binding.proceduresCount = proceduresCount
            // True only when the activity's type matches the CHECK_LIST value.
            binding.isCheckList = ActivityType.CHECK_LIST.value.equals(activity.type)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivitiesAdapter.ViewHolder {
        context = parent.getContext()
        val binding =
            ItemActivityCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActivitiesAdapter.ViewHolder, position: Int) {
        val activity = activities[position]
        val firstProcedure = activity.procedures.firstOrNull()

        // Items
        var commodityCount = 0
        // Adds up the items of every procedure, so procedures with 2 and 3 items give 5. Each
        // procedure must have a non-null items list.
        for (procedure in activity.procedures) {
            commodityCount += procedure.items!!.size
        }
        // With no items the label is an empty string rather than a zero count.
        val totalItems =  if (commodityCount > 0) context?.resources?.getString(R.string.activity_items_text, commodityCount) else ""

        // Procedures
        var proceduresCount = ""
        // Counts only the procedures after the first one, which firstProcedure already covers.
        // Three procedures give 2, and one or none leave the text empty.
        if (activity.procedures.size > 1) {
            proceduresCount = context?.resources?.getString(R.string.activity_procedures_count_text, activity.procedures.size - 1)!!
        }

        // Team
        val team = activity.team
        // The singular wording is used only for exactly one member. A null team is formatted as 0
        // with the plural string.
        val teamStringId = if (team?.size == 1) {
            R.string.activity_single_team_count_text
        } else {
            R.string.activity_team_count_text
        }
        val teamCount = context?.resources?.getString(teamStringId, team?.size ?: 0)!!

        // Animals
        var animalsCount: String? = null
        val qtdAnimals = activity.qtdAnimals
        val qtdAnimalsInBatches = activity.qtdAnimalsInBatches
        val qtdPickets = activity.qtdPickets
        // Checks run in priority order: animals, then animals in batches, then pickets, then a
        // fallback of 0 animals. For example, qtdAnimals "0" with qtdAnimalsInBatches "12" gives
        // the plural animals text with 12. Each count is a string parsed with toInt, so any
        // non-empty value must be numeric.
        if (!qtdAnimals.isNullOrEmpty() && qtdAnimals.toInt() == 1) {
            animalsCount = context?.resources?.getString(R.string.activity_single_animal_count_text, qtdAnimals.toInt())
        } else if (!qtdAnimals.isNullOrEmpty() && qtdAnimals.toInt() > 1) {
            animalsCount = context?.resources?.getString(R.string.activity_animals_count_text, qtdAnimals.toInt())
        }  else if (!qtdAnimalsInBatches.isNullOrEmpty() && qtdAnimalsInBatches.toInt() > 0) {
            animalsCount = context?.resources?.getString(R.string.activity_animals_count_text, qtdAnimalsInBatches.toInt())
        } else if (!qtdPickets.isNullOrEmpty() && qtdPickets.toInt() == 1) {
            animalsCount = context?.resources?.getString(R.string.activity_single_pickets_count_text, qtdPickets.toInt())
        } else if (!qtdPickets.isNullOrEmpty() && qtdPickets.toInt() > 1) {
            animalsCount = context?.resources?.getString(R.string.activity_pickets_count_text, qtdPickets.toInt())
        } else {
            animalsCount = context?.resources?.getString(R.string.activity_animals_count_text, 0)
        }

        // View holder
        holder.bind(activity, firstProcedure, totalItems, proceduresCount, teamCount, animalsCount!!)
        holder.itemView.setOnClickListener {
            // disabled is read when the tap happens rather than at bind time, and a disabled
            // activity ignores the click.
            val disabled = activity.disabled!!
            if (!disabled) onClickActivity(activity)
        }
    }

    override fun getItemCount(): Int {
        return activities.size
    }

    fun updateActivities(activities: ArrayList<ActivityObject>) {
        // Keeps the passed list itself, so the adapter's item count follows that instance.
        this.activities = activities
        notifyDataSetChanged()
    }

    fun clear() {
        // Empties the current list in place, so any other holder of the same instance sees it
        // cleared too.
        this.activities.clear()
        notifyDataSetChanged()
    }
}
