/*
 * Backs an expandable list where each group is a MenuFarmsHolder and its children are that
 * holder's farm names. Each row view is inflated once from its data-binding class, and the binding
 * is kept in the view's tag so recycled views skip inflation. Group rows get the holder's expanded
 * flag and currentFarmName. Child rows pass their farm name and group index to onClickChild when
 * tapped.
 */
package br.eti.rav.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import br.eti.rav.data.model.db.MenuFarmsHolder
import br.eti.rav.databinding.FarmExpandableItemBinding
import br.eti.rav.databinding.FarmItemBinding

class FarmsExpandableListAdapter(listMenu  : ArrayList<MenuFarmsHolder>, var onClickChild: (String, Int) -> Unit) : BaseExpandableListAdapter() {

    /**
     * Copies the constructor list, so later edits to the caller's list are not seen here unless
     * this field is replaced.
     */
    var listMenu = ArrayList(listMenu)

    override fun getGroup(groupPosition : Int): Any {
        return listMenu[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return listMenu[groupPosition].farms[childPosition]
    }

    /**
     * Ids are plain positions: group 2 gets id 2, and child 0 of any group gets id 0.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition : Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {

        val binding: FarmExpandableItemBinding
        val view : View

        // A new row is inflated and its binding stored in the tag; a recycled row gets its binding
        // back from the tag, so the tag must always hold this binding type.
        if(convertView == null) {
            binding = FarmExpandableItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            view = binding.root
            view.tag = binding
        } else {
            binding = convertView.tag as FarmExpandableItemBinding
            view = convertView
        }

        listMenu[groupPosition].let {
            // Groups with no farms hide the expand arrow.
            if (it.farms.isNullOrEmpty()) {
                binding.arrow.visibility = View.GONE
            }
            binding.expanded = it.expanded
            binding.currentFarmName = listMenu[groupPosition].currentFarmName
        }
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {

        val binding: FarmItemBinding
        val view: View

        if(convertView == null) {
            binding = FarmItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            view = binding.root
            view.tag = binding
        } else {
            binding = convertView.tag as FarmItemBinding
            view = convertView
        }

        listMenu[groupPosition].farms[childPosition].let { farmName ->
            binding.farmName = farmName
            // The listener is set again on every bind, so a recycled row reports its current farm;
            // tapping child 0 of group 1 calls onClickChild with that farm name and 1.
            view.setOnClickListener { onClickChild(farmName, groupPosition) }
        }

        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // The farms list size sets how many child rows the group shows.
        return listMenu[groupPosition].farms.size
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun getGroupCount(): Int {
        return listMenu.size
    }

}
