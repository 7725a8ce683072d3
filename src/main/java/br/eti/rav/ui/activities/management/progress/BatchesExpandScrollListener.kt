/*
 * Pages more animals into the expandable batch list as the user scrolls, replacing the adapter's
 * list with what the view model returns. Whether to load depends on the last visible position from
 * the layout manager and on the adapter's row types. The batch to load from is the last clicked
 * batch, or else the batch before the list's end. The tab selection is passed along as a flag that
 * is true for any tab other than the first.
 */
package br.eti.rav.ui.activities.management.progress

import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.R
import br.eti.rav.ui.activities.management.adapter.BatchesExpandAdapter
import br.eti.rav.utils.components.CustomLayoutManage

import com.google.android.material.tabs.TabLayout

class BatchesExpandScrollListener(private val lM: CustomLayoutManage, private val activity: ManagementProgressActivity): RecyclerView.OnScrollListener() {
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)

        // Stops here, with no load, when the adapter reports as many batches as rows.
        if (activity.batchesExpandAdapter!!.getBatchesCount() == activity.batchesExpandAdapter!!.itemCount)
            return

        val posLast = lM.findLastVisibleItemPosition()
        if (posLast < activity.batchesExpandAdapter!!.itemCount - 1) {
            // In mid-list, a load happens only at a boundary: the last visible row is not of the
            // BATCH type, but the next row is. For example, an animal row at 7 followed by a batch
            // row at 8.
            if (activity.batchesExpandAdapter!!.getItemViewType(posLast) != BatchesExpandAdapter.ItemViewTypeBatchAnimal.BATCH.value &&
                activity.batchesExpandAdapter!!.getItemViewType(posLast + 1) == BatchesExpandAdapter.ItemViewTypeBatchAnimal.BATCH.value
            ) {
                // Both branches require more than six rows, so with six or fewer rows nothing
                // loads.
                if (activity.batchesExpandAdapter!!.itemCount > 0 && activity.batchesExpandAdapter!!.itemCount > 6) {

                    activity.findViewById<RecyclerView>(R.id.itemsRecyclerView).run {
                        val lastPos = activity.batchesExpandAdapter!!.itemCount
                        // The last clicked batch takes priority; otherwise the batch before row
                        // itemCount is looked up. Either position must be non-null, or the !!
                        // throws.
                        if (activity.batchesExpandAdapter!!.lastBatchClickedPosition != null) {
                            val batchPos = activity.batchesExpandAdapter!!.lastBatchClickedPosition
                            activity.batchesExpandAdapter?.submitList(
                                activity.viewModel.loadMoreAnimalsFromBatch(
                                    batchPos!!,
                                    lastPos,
                                    activity.findViewById<TabLayout>(R.id.tabLayout)!!.selectedTabPosition != 0))

                        } else {
                            val positionBatch =
                                activity.batchesExpandAdapter!!.getPreviousBatchFromItemPosition(lastPos)
                            activity.batchesExpandAdapter?.submitList(
                                activity.viewModel.loadMoreAnimalsFromBatch(
                                    positionBatch!!,
                                    lastPos,
                                    activity.findViewById<TabLayout>(R.id.tabLayout)!!.selectedTabPosition != 0
                                )
                            )
                        }
                    }
                }
            }
        } else {
            // Reached when the final row is visible, for example 8 rows with position 7 on screen.
            // It loads from offset 8 and picks the batch the same way.
            if (activity.batchesExpandAdapter!!.itemCount > 0 && activity.batchesExpandAdapter!!.itemCount > 6) {
                activity.findViewById<RecyclerView>(R.id.itemsRecyclerView).run {
                    val lastPos = activity.batchesExpandAdapter!!.itemCount
                    if (activity.batchesExpandAdapter!!.lastBatchClickedPosition != null) {
                        val batchPos = activity.batchesExpandAdapter!!.lastBatchClickedPosition
                        activity.batchesExpandAdapter?.submitList(
                            activity.viewModel.loadMoreAnimalsFromBatch(
                                batchPos!!,
                                lastPos,
                                activity.findViewById<TabLayout>(R.id.tabLayout)!!.selectedTabPosition != 0)
                        )

                    } else {
                        val positionBatch = activity.batchesExpandAdapter!!.getPreviousBatchFromItemPosition(lastPos)
                        activity.batchesExpandAdapter?.submitList(
                            activity.viewModel.loadMoreAnimalsFromBatch(
                                positionBatch!!,
                                lastPos,
                                activity.findViewById<TabLayout>(R.id.tabLayout)!!.selectedTabPosition != 0))
                    }
                }
            }
        }
    }
}
