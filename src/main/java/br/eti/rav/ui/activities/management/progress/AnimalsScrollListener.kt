/*
 * Loads more animals into the activity's list whenever a scroll leaves the final row visible,
 * appending them to the adapter.
 */
package br.eti.rav.ui.activities.management.progress

import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.R
import com.google.android.material.tabs.TabLayout

class AnimalsScrollListener(private val lM: AnimalsLayoutManager, private val activity: ManagementProgressActivity): RecyclerView.OnScrollListener() {
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)

        val posLast = lM.findLastVisibleItemPosition()
        // A load needs a non-empty adapter with its last row on screen; for example, with 20 items
        // and position 19 visible, loading starts at offset 20.
        if (posLast >= activity.animalsToManageAdapter!!.itemCount - 1 &&
            activity.animalsToManageAdapter!!.itemCount > 0
        ) {
            val lastPos = activity.animalsToManageAdapter!!.itemCount
            activity.animalsToManageAdapter?.addList(activity.viewModel.loadMoreAnimals(lastPos, activity.findViewById<TabLayout>(R.id.tabLayout)!!.selectedTabPosition != 0))
        }
    }
}
