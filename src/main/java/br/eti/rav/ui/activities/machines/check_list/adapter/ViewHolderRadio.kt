/*
 * Binds one single-choice checklist question into a RecyclerView row. bind copies the question's
 * text, flags and position into the data binding. For an expanded question it then builds a
 * RadioAnswerManager through setRadioLayout if the question has no radio buttons yet, or
 * reattaches the existing buttons through addRadioToLayout. The RadioButton views belong to the
 * question's manager rather than to the holder, so removeRadioLayout detaches them from any
 * earlier parent before they are added to this row's RadioGroup. Selections go back through
 * setItemChecked and evidence changes through changeEvidenceComplete, both tagged with the row
 * position.
 */
package br.eti.rav.ui.activities.machines.check_list.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.data.model.db.ActivityCheckListQuestion
import br.eti.rav.databinding.CheckListItemRadioBinding
import br.eti.rav.utils.AnimationUtils
import java.util.Locale

class ViewHolderRadio(
    var binding: CheckListItemRadioBinding
) : RecyclerView.ViewHolder(binding.root) {

    var question : ActivityCheckListQuestion? = null

    fun bind(
        context: Context,
        activity: Activity,
        question: ActivityCheckListQuestion,
        position: Int,
        isLast: Boolean,
        nextItemButtonText: String,
        setItemChecked: (radioItemId: Int, questionPosition: Int) -> Unit,
        changeEvidenceComplete: (evidenceComplete: Boolean, position: Int) -> Unit
    ) {
        this.question = question

        // Upper-cases the first character with the default locale and appends " *" for mandatory
        // questions; e.g. "check oil" becomes "Check oil *" when mandatory and "Check oil "
        // otherwise.
        binding.question = ("${question.question?.substring(startIndex = 0, endIndex = 1)?.uppercase(Locale.getDefault())}" +
                question.question?.substring(startIndex = 1)
                + " " + if (question.mandatory) "*" else "")

        binding.expanded = question.expanded
        binding.optionComplete = question.complete
        // True when an option is chosen and either there is no evidence object or its evidence is
        // complete; e.g. complete=true with an evidence object and evidenceComplete=false gives
        // false.
        binding.allComplete = question.complete && (question.evidenceObject != null)
                .let { if (it) question.evidenceComplete else true }
        binding.hasEvidence = question.expanded && question.evidenceObject != null
        Log.d("Evidence", (question.evidenceObject != null).toString())
        binding.itemCount = (position + 1).toString()
        binding.buttonNextString = nextItemButtonText
        binding.isLast = isLast

        // The checked id is restored only when the manager already holds buttons; a new or empty
        // manager leaves binding.checked as it was.
        if (question.radioAnswerManager != null) {
            if(!question.radioAnswerManager!!.radioButtons.isNullOrEmpty()) {
                binding.checked = question.radioAnswerManager?.getItemCheckedId()
            }
        }

        // Clears the group's listener before any buttons are added, so re-adding a checked button
        // does not report a selection through a callback from an earlier bind.
        removeRadioLayout()
        if (question.expanded) {
            // The buttons are stored on the question, so a recycled holder reuses them instead of
            // building a second manager.
            if (this.question?.radioAnswerManager?.radioButtons.isNullOrEmpty()) {
                setRadioLayout(
                    context,
                    activity,
                    position,
                    setItemChecked,
                    changeEvidenceComplete
                )
            } else {
                removeRadioLayout()
                addRadioToLayout(context, position, setItemChecked)
            }
        }
        expand()
    }

    fun setRadioLayout(
        context: Context,
        activity: Activity,
        position: Int,
        setItemChecked: (radioItemId: Int, questionPosition: Int) -> Unit,
        changeEvidenceComplete: (evidenceComplete: Boolean, position: Int) -> Unit
    ) {


        // Needs question and its items to be non-null; with an empty item list no manager is
        // created and addRadioToLayout adds no buttons.
        if (question?.items!!.isNotEmpty()) {
            // Cria o RadioAnswerManager, classe independente para gerenciar as opções de resposta.
            question?.let {
                it.radioAnswerManager = RadioAnswerManager(
                    context,
                    activity,
                    it,
                    { complete ->
                        changeEvidenceComplete(complete, position)
                        // The callback can fire after this holder has been rebound to another
                        // question; the identity check updates allComplete only while the same
                        // question is shown, but the original position is still reported.
                        if (question === it) binding.allComplete = (it.complete && complete)
                    })
            }
        }

        addRadioToLayout(context, position, setItemChecked)

    }


    /**
     * Insere os RadioButtons no Layout
     */
    fun addRadioToLayout(
        context: Context,
        position: Int,
        setItemChecked: (checkButtonId: Int, questionPosition: Int) -> Unit
    ) {

        // Emptying the group first keeps repeated calls from adding the same buttons twice.
        binding.radioGroupAnswer.removeAllViews()

        question?.radioAnswerManager?.radioButtons?.forEach {
            binding.radioGroupAnswer.addView(it)
        }

        // On a selection, the matching button and its item are marked checked; setItemChecked runs
        // only while the question is not yet complete, so later changes of choice update the row's
        // state without calling it again.
        binding.radioGroupAnswer.setOnCheckedChangeListener { _, checkButtonId ->
            question?.radioAnswerManager?.radioButtons?.forEach {
                // Checa o botão selecionado e atualiza o item
                if (it.id == checkButtonId) {
                    it.isChecked = true
                    question?.radioAnswerManager?.getItemByRadioChecked()?.checked = true

                    if (!question!!.complete)
                        setItemChecked(checkButtonId, position)
                    binding.optionComplete = true
                    binding.allComplete = (question!!.evidenceObject != null)
                        .let { if (it) question!!.evidenceComplete else true }
                    binding.checked = checkButtonId
                }
            }
        }
        // Evidence photos are shown four per row, and nested scrolling is off so the grid scrolls
        // with the outer list.
        binding.photosRecyclerView.adapter = question?.radioAnswerManager?.getPhotosAdapter()
        binding.photosRecyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.photosRecyclerView.isNestedScrollingEnabled = false
    }


    /**
     * A View can have only one parent, so every group holding these buttons is emptied; otherwise
     * addView into this row's group would throw IllegalStateException.
     */
    fun removeRadioLayout() {
        question?.radioAnswerManager?.radioButtons?.forEach {
            if (it.parent != null)
                (it.parent as ViewGroup).removeAllViews()
        }
        binding.radioGroupAnswer.setOnCheckedChangeListener(null)
    }


    private fun expand() {
        AnimationUtils.expand(binding.bodyContainer, 300)
    }

    private fun collapse() {
        AnimationUtils.collapse(binding.bodyContainer, 300)
    }
}
