/*
 * Adapts a click to ProgressFormActivity.handleBullTableClick, handing it every object captured at
 * construction together with the clicked view. Since counter is a Ref.IntRef and items a mutable
 * ArrayList, whatever the handler writes to them stays in those shared objects across clicks and
 * is seen by any other code holding the same references.
 */
package br.eti.rav.ui.activities.management.progress.form

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageButton

import br.eti.rav.data.local.db.dao.BreedingBullsDao
import br.eti.rav.databinding.ActivityProgressFormBinding
import br.eti.rav.ui.activities.management.adapter.ActivityProgressBullTableSetupAdapter

import kotlin.jvm.internal.Ref

class BullTableClickListener(
    private val counter: Ref.IntRef,
    private val items: ArrayList<Any?>,
    private val dialog: Dialog,
    private val activity: ProgressFormActivity,
    private val button: ImageButton,
    private val breedingBullsDao: BreedingBullsDao,
    private val drawable: Drawable?,
    private val altDrawable: Drawable?,
    private val adapter: ActivityProgressBullTableSetupAdapter,
    private val binding: ActivityProgressFormBinding,
    private val activityId: String
) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        ProgressFormActivity.handleBullTableClick(counter, items, dialog, activity, button, breedingBullsDao, drawable, altDrawable, adapter, binding, activityId, view)
    }
}
