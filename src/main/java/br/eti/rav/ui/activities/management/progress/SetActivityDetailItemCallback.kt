/*
 * Switches the activity's constraint layout between two constraint sets, with an animated
 * transition, when the first sub-item of an activity detail item is selected. The shared
 * BooleanRef carries the current state across calls and between this callback and its creator.
 */
package br.eti.rav.ui.activities.management.progress

import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import br.eti.rav.R
import br.eti.rav.data.model.common.ActivityDetailItem

import kotlin.jvm.internal.Ref

class SetActivityDetailItemCallback(
    private val activityDetailItem: ActivityDetailItem,
    private val activity: ManagementProgressActivity,
    private val changed: Ref.BooleanRef,
    private val constraintSet1: ConstraintSet,
    private val constraintSet2: ConstraintSet,
    private val procedureActivityIsIatf: Boolean
): (String) -> Unit{
    override fun invoke(id: String) {
        // Ids of other sub-items are ignored. subItems must be non-null and non-empty, or this
        // line throws.
        if (activityDetailItem.subItems!![0].subItemId == id) {
            val changeBounds = ChangeBounds()
            // Outside IATF, the text view visibility and chronometer size also switch, and only
            // then is the change-bounds duration set to 300 ms.
            if (procedureActivityIsIatf.not()){
                activity.findViewById<AppCompatTextView>(R.id.appCompatTextView)!!.visibility = if (changed.element) View.INVISIBLE else View.VISIBLE
                activity.findViewById<Chronometer>(R.id.chronometer)!!.textSize = if (changed.element) 22f else 40f
                changeBounds.duration = 300L
            }

            // The transition starts before the constraint set is applied, so the layout change is
            // animated. With changed true the fade runs before the bounds change; otherwise it
            // runs after.
            TransitionManager.beginDelayedTransition(
                activity.findViewById<ConstraintLayout>(R.id.constraintLayout) as ViewGroup,
                TransitionSet().apply {
                    ordering = TransitionSet.ORDERING_SEQUENTIAL
                    if (changed.element) {
                        addTransition(Fade(Fade.IN))
                        addTransition(changeBounds)
                    } else {
                        addTransition(changeBounds)
                        addTransition(Fade(Fade.IN))
                    }
                } as Transition
            )

            if (changed.element) {
                constraintSet1
            } else {
                constraintSet2
            }.applyTo(activity.findViewById<ConstraintLayout>(R.id.constraintLayout))
            // Starting from false, the text is visible, the chronometer is 40, constraintSet2 is
            // applied and the flag becomes true. The next matching call reverses all of it.
            changed.element = changed.element.not()
        }
    }
}
