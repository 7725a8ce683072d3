/*
 * Renders one multiple-choice checklist question in a recycled list row, using CheckBox views
 * supplied by a MultipleChoiceAnswerManager stored on the question. bind fills the data binding
 * and detaches the question's checkboxes from any previous container. For an expanded question it
 * then either builds the manager when no checkboxes exist yet or reuses the existing ones.
 * addMultipleChoiceLayout places the checkboxes in the container and derives the answer's
 * completeness from their checked states, reporting changes through changeComplete. Because the
 * same CheckBox views are reattached on each bind, they must leave their old parent first.
 */
package br.eti.rav.ui.activities.machines.check_list.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.data.model.db.ActivityCheckListQuestion
import br.eti.rav.databinding.CheckListItemMultipleBinding
import br.eti.rav.utils.AnimationUtils
import java.util.Locale

class ViewHolderMultipleChoice(
    var binding: CheckListItemMultipleBinding
) : RecyclerView.ViewHolder(binding.root) {
    var question: ActivityCheckListQuestion? = null

    fun bind(
        context: Context,
        activity: Activity,
        question: ActivityCheckListQuestion,
        position: Int,
        isLast: Boolean,
        nextItemButtonText: String,
        changeComplete: (Boolean, Int) -> Unit,
        changeEvidenceComplete: (Boolean, Int) -> Unit
    ) {
        this.question = question
        binding.question =
            question.question?.substring(0, 1)?.uppercase(Locale.getDefault()) + question.question?.substring(
                1
            ) + " " + if (question.mandatory) "*" else ""

        binding.expanded = question.expanded
        binding.optionComplete = question.complete
        binding.allComplete =
            question.complete && (if (question.evidenceObject != null) question.evidenceComplete else true)

        binding.itemCount = (position + 1).toString()
        binding.hasEvidence = question.expanded && question.evidenceObject != null

        binding.buttonNextString = nextItemButtonText
        binding.isLast = isLast

        // A View can have only one parent, and addView throws if it already has one, so the
        // checkboxes are detached and their old listeners are cleared first.
        removeMultipleChoiceLayout()
        if (question.expanded) {
            // A missing or empty checkbox list means the manager has not been built yet, so setup
            // starts from scratch.
            if (this.question?.multipleChoiceAnswerManager?.checkBoxes.isNullOrEmpty()) {
                setMultipleChoiceLayout(
                    context,
                    activity,
                    position,
                    changeComplete,
                    changeEvidenceComplete
                )
            } else {
                addMultipleChoiceLayout(context, position, changeComplete)
            }
        }
        expand()
    }

    fun setMultipleChoiceLayout(
        context: Context,
        activity: Activity,
        position: Int,
        changeComplete: (Boolean, Int) -> Unit,
        changeEvidenceComplete: (Boolean, Int) -> Unit
    ) {
        // A manager is created only when the question has items; with no items, the later layout
        // step adds nothing.
        if (question?.items!!.isNotEmpty()) {
            val boundQuestion = question!!
            question?.multipleChoiceAnswerManager = MultipleChoiceAnswerManager(
                context,
                activity,
                boundQuestion,
                changeEvidenceComplete = {
                    if (boundQuestion.evidenceComplete != it) {
                        // The outer callback is invoked only when the evidence flag actually
                        // changes.
                        changeEvidenceComplete.invoke(it, position)
                    }
                    if (this.question === boundQuestion) {
                        // The row is updated only if the holder has not since been rebound to a
                        // different question.
                        binding.allComplete = boundQuestion.complete && it
                    }
                }
            )
        }

        addMultipleChoiceLayout(context, position, changeComplete)
    }

    fun addMultipleChoiceLayout(
        context: Context,
        position: Int,
        changeComplete: (Boolean, Int) -> Unit
    ) {
        // Clears any views left from an earlier bind before the checkboxes are added again.
        binding.checkBoxContainer.removeAllViews()
        this.question?.multipleChoiceAnswerManager?.checkBoxes?.forEach { checkBox ->
            binding.checkBoxContainer.addView(checkBox)
            checkBox.setOnCheckedChangeListener { button, isChecked ->
                if (button.isShown) {
                    question?.multipleChoiceAnswerManager?.getItemByCheckBoxChecked()?.checked = true

                    // The answer stays complete while at least one box is checked. With A and B
                    // checked, unchecking A gives true because B is still checked, and then
                    // unchecking B gives false.
                    val newCompleteValue = if (isChecked) {
                        true
                    } else {
                        if (question?.multipleChoiceAnswerManager?.isAnyOtherChecked(button.id) != true) {
                            false
                        } else {
                            true
                        }
                    }

                    // A change is reported only when completeness actually differs, and never for
                    // questions marked as evidence.
                    if (question?.complete != newCompleteValue) {
                        if (!this.question!!.evidence){
                            changeComplete(newCompleteValue, position)
                        }
                    }
                    binding.optionComplete = newCompleteValue
                    binding.allComplete =
                        newCompleteValue && (if (this.question!!.evidenceObject != null) this.question!!.evidenceComplete else true)
                }
            }
        }
        // The adapter comes from the manager and is null when no manager exists, which leaves the
        // grid empty.
        binding.photosRecyclerView.adapter = this.question?.multipleChoiceAnswerManager?.getPhotosAdapter()
        binding.photosRecyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.photosRecyclerView.isNestedScrollingEnabled = false
    }

    fun removeMultipleChoiceLayout() {
        this.question?.multipleChoiceAnswerManager?.checkBoxes?.forEach { checkBox ->
            if (checkBox.parent != null) {
                val parent = checkBox.parent as ViewGroup
                // This empties the whole container holding the checkbox, not only the checkbox
                // itself.
                parent.removeAllViews()
            }
            // Clearing the listener keeps later programmatic check changes from firing callbacks
            // tied to an old binding.
            checkBox.setOnCheckedChangeListener(null)
        }
    }


    private fun expand() {
        AnimationUtils.expand(binding.bodyContainer, 300)
    }

    private fun collapse() {
        AnimationUtils.collapse(binding.bodyContainer, 300)
    }
}
