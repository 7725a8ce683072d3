/*
 * Feeds an ExpandableListView with activities grouped by day: each ActivitiesHolderByDate becomes
 * a group row and each of its ActivityObject entries becomes a child card. The full list stays in
 * activitiesHolder, while the views read only filteredActivities. filterActivities rebuilds that
 * list by first splitting each day's activities by the selected priorities, then narrowing them by
 * the text query, and then notifying the list. The expandedByDefault and todayExpandedDefault
 * flags are shared state: filtering sets them, a group collapse clears them, and getGroupView
 * reads them to decide whether to expand a group as it is drawn. Clicks on a child card go to the
 * ActivityListener.
 */
package br.eti.rav.ui.activities.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

import br.eti.rav.R
import br.eti.rav.data.model.db.ActivitiesHolderByDate
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.enums.ActivityPriority
import br.eti.rav.data.model.enums.ActivityType
import br.eti.rav.databinding.ExpandableActivitiesCardBinding
import br.eti.rav.databinding.ItemActivityCardBinding

class ActivitiesExpandableAdapter(
    val context: Context?,
    activities: ArrayList<ActivitiesHolderByDate>,
    private val activityListener: ActivityListener
) : BaseExpandableListAdapter() {
    interface ActivityListener {
        fun onClick(activity: ActivityObject)
    }

    var expandedByDefault: Boolean = false

    /**
     * Holds the list passed in and is never filtered. It is the source for every filter pass, and
     * its day order is the order that groups are sorted back into.
     */
    private var activitiesHolder: ArrayList<ActivitiesHolderByDate> = activities
    /**
     * Starts as an unfiltered copy, so every day is shown until a filter method is first called.
     * All the adapter getters index into this list.
     */
    private var filteredActivities: ArrayList<ActivitiesHolderByDate> = ArrayList(activities)
    /**
     * The order here sets the order of activities inside each day after filtering: all HIGH first,
     * then MEDIUM, then LOW. A priority that is removed and added again goes after the rest.
     */
    private var priorityFilters = arrayListOf(
        ActivityPriority.HIGH,
        ActivityPriority.MEDIUM,
        ActivityPriority.LOW
    )
    var filterQuery: String? = ""

    var todayExpandedDefault = true

    fun clear() {
    }

    fun updateActivities() {
    }

    override fun getGroupCount(): Int {
        return filteredActivities.size;
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return filteredActivities[groupPosition].activities.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return filteredActivities[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return filteredActivities[groupPosition].activities[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Clearing both flags stops getGroupView from expanding groups again on the next redraw, so a
     * collapse made by the user holds until a non-empty query sets the flags back.
     */
    override fun onGroupCollapsed(groupPosition: Int) {
        expandedByDefault = false
        todayExpandedDefault = false
        super.onGroupCollapsed(groupPosition)
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binder: ExpandableActivitiesCardBinding
        val view: View

        if (convertView == null) {
            binder =
                ExpandableActivitiesCardBinding.inflate(
                    LayoutInflater.from(parent!!.context),
                    parent,
                    false
                )
            view = binder.root
            view.tag = binder
        } else {
            view = convertView
            binder = view.tag as ExpandableActivitiesCardBinding
        }
        val holder = filteredActivities[groupPosition]
        binder.dayOfWeek = holder.getDayString()
        binder.numberDayOfWeek = holder.dayOfWeek
        binder.numberOfActivities = holder.activities.size.toString()
        binder.expanded = isExpanded

        // Shows imageView6 only for the group whose dayOfWeek is LATE_ACTIVITIES.
        binder.imageView6.visibility =
            if (holder.dayOfWeek != "LATE_ACTIVITIES") View.GONE else View.VISIBLE

        // The group whose day string is "Hoje" follows todayExpandedDefault, which starts true,
        // while other groups follow expandedByDefault, which starts false. Expansion happens here
        // while the group is drawn, and it needs parent to be the ExpandableListView.
        if (holder.getDayString() == "Hoje") {
            if (isExpanded || todayExpandedDefault)
                (parent as ExpandableListView).expandGroup(groupPosition)
        } else {
            if (isExpanded || this.expandedByDefault)
                (parent as ExpandableListView).expandGroup(groupPosition)
        }

        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var binder = ItemActivityCardBinding.inflate(
            LayoutInflater.from(parent!!.context),
            parent,
            false
        )

        var view: View

        if (convertView == null) {
            view = binder.root
            view.tag = binder
        } else {
            view = convertView
            binder = view.tag as ItemActivityCardBinding
        }

        val activity = filteredActivities[groupPosition].activities[childPosition]
        val firstProcedure =
            if (activity.procedures.isNotEmpty()) activity.procedures.first() else null

        // Sums the items across all procedures; a procedure whose items list is null throws here.
        var items = 0
        for (procedure in activity.procedures)
            items += procedure.items!!.size

        // Counts the procedures after the first: with 3 procedures the string gets 2, and with 0
        // or 1 it is empty. A null context with more than one procedure throws.
        val proceduresCount =
            if (activity.procedures.size > 1) context?.resources?.getString(
                R.string.activity_procedures_count_text,
                activity.procedures.size - 1
            )!! else ""

        binder.apply {
            isOnDetail = false
            this.activity = activity
            activityTemplateCode = "#" + activity.activityTemplateCode
            this.firstProcedure = firstProcedure
            this.items = items.toString()
            this.proceduresCount = proceduresCount
            isCheckList = activity.type == ActivityType.CHECK_LIST.value
        }

        // The label uses the first procedure's name plus the extra count. Failing that, it uses
        // the procedure's description when the procedure has no type. Otherwise it falls back to
        // the activity's own name, which covers an activity with no procedures.
        binder.activityProcedureName.text = if (firstProcedure?.name != null) {
            firstProcedure.name + " " + proceduresCount
        } else if (firstProcedure?.type == null && firstProcedure?.description != null) {
            firstProcedure.description
        } else {
            activity.name
        }

        // The listener is set again on every bind, so a reused card reports the activity it now
        // shows.
        binder.root.setOnClickListener {
            activityListener.onClick(activity)
        }

        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    // Collapses every group except the first one
    fun expandAll(expandableListView: ExpandableListView) {
        for (i in filteredActivities.indices) {
            if (i == 0)
                continue

            expandableListView.collapseGroup(i)
        }
    }

    // region Filters

    private fun filterActivitiesByQuery(
        baseArray: ArrayList<ActivitiesHolderByDate>
    ): ArrayList<ActivitiesHolderByDate> {
        var holders = baseArray
        // A null or empty query leaves the list as given and the expand flags untouched. A
        // non-empty query keeps only the days where filterByProcedure matched something and opens
        // every group.
        if (!filterQuery.isNullOrEmpty()) {
            expandedByDefault = true
            todayExpandedDefault = true
            val newHolderByWorks: ArrayList<ActivitiesHolderByDate> = ArrayList()
            for (holderByDate in baseArray) {
                val filteredHolder = holderByDate.filterByProcedure(filterQuery)
                if (filteredHolder.isNotEmpty()) {
                    newHolderByWorks.add(
                        ActivitiesHolderByDate(
                            filteredHolder,
                            holderByDate.dayOfWeek
                        )
                    )
                }
            }

            holders = newHolderByWorks
        }
        // The days keep the order they were given in (today first, late last), which the priority
        // loop above may have changed.
        return ArrayList(holders.sortedBy { holder -> activitiesHolder.indexOfFirst { it.dayOfWeek == holder.dayOfWeek } })
    }

    /**
     * Builds one holder per day, in the order the days are first matched while walking the
     * priorities. Example: if day B has a HIGH activity and day A, earlier in activitiesHolder,
     * has only a LOW one, the result is [B, A]. The sort in filterActivitiesByQuery turns it back
     * into [A, B]. With no priority selected, the result is empty and the list shows no groups.
     */
    private fun filterActivitiesByPriorities(
        holdersBaseArray: ArrayList<ActivitiesHolderByDate>
    ): ArrayList<ActivitiesHolderByDate> {
        var holders = ArrayList<ActivitiesHolderByDate>()

        if (priorityFilters.isEmpty()) {
            Log.d("VAZIO", "true")
        }

        for (priority in priorityFilters) {
            for (holderByDate in holdersBaseArray) {
                if (holderByDate.hasActivities()) {
                    Log.d("HOLDER", "hasActivities")
                    val filteredActivities =
                        holderByDate.filterByPriority(priority)

                    if (filteredActivities.isNotEmpty()) {
                        // A day already added for an earlier priority gets this priority's
                        // activities appended, so a day never appears twice.
                        val existentHolder = holders.firstOrNull {
                            it.dayOfWeek == holderByDate.dayOfWeek
                        }

                        if (existentHolder != null) {
                            existentHolder.activities.addAll(filteredActivities)
                        } else {
                            holders.add(
                                ActivitiesHolderByDate(
                                    filteredActivities,
                                    holderByDate.dayOfWeek
                                )
                            )
                        }
                    }
                }
            }
        }
        return holders
    }

    /**
     * Priority filtering runs first, on a copy of the full list, and query filtering runs second.
     * The result replaces the contents of filteredActivities in place, and notifyDataSetChanged
     * makes the list view redraw.
     */
    private fun filterActivities() {
        filteredActivities.clear()
        filteredActivities.addAll(
            filterActivitiesByQuery(
                filterActivitiesByPriorities(ArrayList(activitiesHolder))
            )
        )

        notifyDataSetChanged()
    }

    /**
     * Any change of query reruns both filters from the full list, so filters never stack on an
     * earlier filtered result.
     */
    fun filterByQuery(query: String?) {
        this.filterQuery = query
        Log.d("Query: ", query.toString())
        filterActivities()
    }

    /**
     * Adding a priority that is already present leaves priorityFilters unchanged but still reruns
     * the filters.
     */
    fun addPriorityFilter(priority: ActivityPriority) {
        if (!priorityFilters.contains(priority)) {
            priorityFilters.add(priority)
        }

        filterActivities()
    }

    fun removePriorityFilter(priority: ActivityPriority) {
        if (priorityFilters.contains(priority)) {
            priorityFilters.remove(priority)
        }

        filterActivities()
    }

    //endregion
}
