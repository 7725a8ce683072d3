package br.eti.rav.ui.activities.management.progress

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A linear layout manager that always has auto-measure enabled.
 */
class AnimalsLayoutManager(private val activity: ManagementProgressActivity): LinearLayoutManager(activity) {
    /**
     * Always true, so the RecyclerView measures its children even when wrapped in a scrolling
     * parent.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }
}
