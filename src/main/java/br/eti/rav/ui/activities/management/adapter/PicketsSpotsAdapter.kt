/*
 * Drives an expandable list whose groups are PicketSpots and whose children are each group's
 * ActivitySpot list. originalList holds every group and filteredList holds the groups whose name
 * matches the stored query. addNew and remove build or trim groups in originalList, then call
 * filterData again with the same query. Group views show the picket's average spot height, and
 * clicks are passed to the constructor callbacks before the list is redrawn.
 */
package br.eti.rav.ui.activities.management.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import br.eti.rav.data.model.db.ActivitySpot
import br.eti.rav.data.model.db.PicketSpots
import br.eti.rav.databinding.ItemPicketBinding
import br.eti.rav.databinding.ItemSpotBinding
import java.util.Locale

class PicketsSpotsAdapter(
    private val picketsSpots: ArrayList<PicketSpots>,
    private val onClickPicket: (picket: PicketSpots, position: Int) -> Unit,
    private val onClickPlusPicket: (picket: PicketSpots) -> Unit,
    private val onClickSpotCheck: (spot: ActivitySpot) -> Unit
) : BaseExpandableListAdapter() {

    private var filterQuery: String? = null
    private val filteredList: ArrayList<PicketSpots> = ArrayList(picketsSpots)
    private val originalList: ArrayList<PicketSpots> = ArrayList(picketsSpots)

    override fun getGroupCount(): Int {
        return filteredList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Expects spots to be non-null for every visible group. addNew always sets a non-empty
        // list, and remove drops a group whose list ends up null or empty.
        return filteredList[groupPosition].spots!!.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return filteredList[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return filteredList[groupPosition].spots!![childPosition]
    }

    /**
     * Ids are list positions, so after filtering the same id can refer to a different picket.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var item = convertView
        val holder: ItemPicketBinding

        // A fresh view is inflated and its binding is stored as the tag. A recycled view gets its
        // binding back from that tag.
        if (item == null) {
            val inflater = LayoutInflater.from(parent!!.context)
            val binding = ItemPicketBinding.inflate(inflater, parent, false)
            item = binding.root
            holder = binding
            item.setTag(holder)
        } else {
            holder = item.tag as ItemPicketBinding
        }

        val picket = filteredList[groupPosition]
        // Listeners are set again on every call because a recycled view may previously have shown
        // another group.
        holder.item.setOnClickListener {
            onClickPicket(picket, groupPosition)
        }
        holder.groupPlus.setOnClickListener {
            onClickPlusPicket(picket)
            notifyDataSetChanged()
        }

        // The average is only computed when there are spots. Otherwise 0.0 is shown, giving "Média
        // do piquete: 0.0 cm ".
        var media = 0.00
        if (picket != null && picket.spots != null && picket.spots!!.isNotEmpty()) {
            media = picket.getAveragePicketSpotHeight()
        }
        holder.picket = picket
        holder.metricDescText.text = "Média do piquete: $media cm "


        return item
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var item = convertView
        val holder: ItemSpotBinding

        if (item == null) {
            val inflater = LayoutInflater.from(parent!!.context)
            val binding = ItemSpotBinding.inflate(inflater, parent, false)
            item = binding.root
            holder = binding
            item.setTag(holder)
        } else {
            holder = item.tag as ItemSpotBinding
        }

        // The same !! on spots applies here.
        val spot = filteredList[groupPosition].spots!![childPosition]

        // Spots without a height are checked by click, measured ones by long click
        if (spot.spotHeight == null || spot.spotHeight == 0) {
            holder.item.setOnClickListener {
                onClickSpotCheck(spot)
                notifyDataSetChanged()
            }
            holder.item.setOnLongClickListener {
                false
            }
        } else {
            holder.item.setOnClickListener {  }
            holder.item.setOnLongClickListener {
                onClickSpotCheck(spot)
                notifyDataSetChanged()
                false
            }

        }
        holder.spot = spot

        return item
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    fun addNew(spot: ActivitySpot) {
        val piList = originalList.firstOrNull { pi ->
            pi.id == spot.picketId
        }
        // A new list is built from the old spots plus the new one and then assigned. A spot whose
        // name already exists in the group is ignored.
        val list = arrayListOf<ActivitySpot>()
        if (piList != null) {
            if (piList.spots != null && piList.spots!!.isNotEmpty()) {
                val spotPi = piList.spots?.firstOrNull { s -> s.name == spot.name }
                if (spotPi == null) {
                    list.addAll(piList.spots!!)
                    list.add(spot)
                    piList.spots = list
                }
            } else {
                list.add(spot)
                piList.spots = list
            }
        } else {
            // With no matching group, a new one is made from the spot's own picket fields. Any of
            // picketId, picketName or activityId being null throws.
            val pickets = PicketSpots(spot.picketId!!, spot.picketName!!, false, false, spot.activityId!!)
            list.add(spot)
            pickets.spots = list
            originalList.add(pickets)
        }
        // The new group shows only if its name matches the current query.
        filterData(filterQuery)
    }

    fun remove(spot: ActivitySpot) {
        val piList = originalList.firstOrNull { pi ->
            pi.id == spot.picketId
        }
        if (piList != null) {
            // Drops every spot with that name. If the group's spots were null, they stay null.
            var list = piList.spots?.filter { s -> s.name != spot.name }
            piList.spots = list

            // A group left with no spots is removed. For example, removing the only spot "S1"
            // removes the whole picket row.
            if (piList.spots == null || piList.spots!!.isEmpty()) {
                originalList.remove(piList)
            }

            // Nothing is redrawn when no group has the spot's picketId.
            filterData(filterQuery)
        }
    }

    fun filterData(query: String?) {
        filterQuery = query
        filteredList.clear()
        if (query.isNullOrEmpty()) {
            filteredList.addAll(originalList)
        } else {
            val list = arrayListOf<PicketSpots>()
            for (picket in originalList) {
                // Only the picket name is searched. A matching group keeps all its spots, and a
                // null name throws.
                if (picket.name!!.lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault()))
                ) {
                    list.add(picket)
                }
            }
            filteredList.addAll(list)
        }

        notifyDataSetChanged()

    }

}
