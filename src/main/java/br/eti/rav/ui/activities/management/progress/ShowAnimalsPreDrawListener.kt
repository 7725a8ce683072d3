/*
 * One-shot pre-draw listener that unregisters itself from the managed-items dialog's RecyclerView,
 * then smooth-scrolls that list to its first item. It returns true so the frame is still drawn.
 */
package br.eti.rav.ui.activities.management.progress

import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.R

class ShowAnimalsPreDrawListener(private val activity: ManagementProgressActivity): ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        activity.dialogManagedItems?.findViewById<RecyclerView>(R.id.recyclerItems)?.run {
            viewTreeObserver?.removeOnPreDrawListener(this@ShowAnimalsPreDrawListener)
        }
        activity.dialogManagedItems?.findViewById<RecyclerView>(R.id.recyclerItems)?.smoothScrollToPosition(0)
        return true
    }
}
