/*
 * Binds one free-text checklist question into a RecyclerView row. bind fills the binding from the
 * question and restores the saved response while the previous watcher is detached. For an expanded
 * question it then builds a TextAnswerManager once through setTextLayout, or reuses it, and both
 * paths install a fresh TextWatcher through setTextListener. The watcher writes each edit into
 * question.response and reports status changes through changeComplete, while evidence status goes
 * through changeEvidenceComplete.
 */
package br.eti.rav.ui.activities.machines.check_list.adapter

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.data.model.db.ActivityCheckListQuestion
import br.eti.rav.databinding.CheckListItemTextBinding
import br.eti.rav.utils.AnimationUtils
import java.util.Locale

class ViewHolderText(
    var binding: CheckListItemTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    var question : ActivityCheckListQuestion? = null

    /**
     * Holds the last watcher added to textInputEdit, so it can be removed before the text is
     * restored or a new watcher is added.
     */
    private var textWatcher: TextWatcher? = null

    fun bind(
        context: Context,
        activity: Activity,
        question: ActivityCheckListQuestion,
        position: Int,
        isLast: Boolean,
        nextItemButtonText: String,
        changeComplete: (complete: Boolean, position: Int) -> Unit,
        changeEvidenceComplete: (evidenceComplete: Boolean, position: Int) -> Unit
    ) {
        this.question = question

        binding.question = ("${question.question?.substring(startIndex = 0, endIndex = 1)?.uppercase(Locale.getDefault())}" +
                question.question?.substring(startIndex = 1)
                + " " + if (question.mandatory) "*" else "")

        binding.expanded = question.expanded
        // True when the question is complete and either there is no evidence object or its
        // evidence is complete; e.g. complete=true with an evidence object and
        // evidenceComplete=false gives false.
        binding.allComplete = question.complete && (question.evidenceObject != null)
            .let { if (it) question.evidenceComplete else true }
        binding.optionComplete = question.complete
        binding.itemCount = (position + 1).toString()
        binding.hasEvidence = question.expanded && question.evidenceObject != null
        binding.buttonNextString = nextItemButtonText
        binding.isLast = isLast

        // The previous watcher is detached before the text is restored, so restoring it reports nothing.
        textWatcher?.let { binding.textInputEdit.removeTextChangedListener(it) }
        // For a collapsed question no watcher is added again afterwards, so typing there does not
        // update question.response.
        binding.textInputEdit.setText(question.response)


        if (question.expanded) {
            // The TextAnswerManager is built only once per question.
            if (this.question?.textAnswerManager == null) {
                setTextLayout(context, activity, position, changeComplete, changeEvidenceComplete)
            } else {
                setTextListener(context, position, changeComplete)
            }
        }

        expand()
    }

    fun setTextLayout(
        context: Context,
        activity: Activity,
        position: Int,
        changeComplete: (complete:Boolean, pos:Int) -> Unit,
        changeEvidenceComplete: (evidenceComplete: Boolean, position: Int) -> Unit
    ) {

        //Initializes the TextAnswerManager
        question?.let {
            it.textAnswerManager = TextAnswerManager(
                context,
                activity,
                it,
                { complete ->
                    // Only fires the action when the evidence status has changed
                    if(it.evidenceComplete != complete) {
                        changeEvidenceComplete(complete, position)
                    }
                    // The callback can outlive this binding; allComplete is updated only while the
                    // holder still shows the same question.
                    if (question === it) binding.allComplete = (it.complete && complete)
            })
        }

        setTextListener(context, position, changeComplete)
    }


    fun setTextListener(
        context: Context,
        position: Int,
        changeComplete: (complete: Boolean, pos: Int) -> Unit
    ) {
        binding.textInput.hint = "Insira a responsta aqui"
        // Each call replaces the watcher added by the previous call.
        textWatcher?.let { binding.textInputEdit.removeTextChangedListener(it) }
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {

            }

            override fun onTextChanged(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Any non-empty text counts as complete, including whitespace only.
                val complete = !editable.isNullOrEmpty()
                // Salva a resposta na variável
                question?.response = editable.toString()

                // changeComplete runs only when the computed status differs from question.complete
                // and the question has no evidence flag; e.g. typing "a" into an empty answer with
                // complete=false and evidence=false calls changeComplete(true, position).
                if (question?.complete != complete) {
                    if (!question!!.evidence)
                        changeComplete(complete, position)
                }

                // The row's indicators follow the text directly, even when changeComplete was
                // skipped.
                binding.optionComplete = !editable.isNullOrEmpty()
                binding.allComplete = !editable.isNullOrEmpty() && (question!!.evidenceObject != null)
                    .let { if (it) question!!.evidenceComplete else true }
            }

        }.also { binding.textInputEdit.addTextChangedListener(it) }
        // Evidence photos are shown four per row, and nested scrolling is off so the grid scrolls
        // with the outer list.
        binding.photosRecyclerView.adapter = question?.textAnswerManager?.getPhotosAdapter()
        binding.photosRecyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.photosRecyclerView.isNestedScrollingEnabled = false
    }

    private fun expand() {
        AnimationUtils.expand(binding.bodyContainer, 300)
    }

    private fun collapse() {
        AnimationUtils.collapse(binding.bodyContainer, 300)
    }
}
