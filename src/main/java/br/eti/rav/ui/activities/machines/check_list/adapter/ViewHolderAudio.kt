/*
 * Renders one audio-answer checklist question in a recycled list row and connects its answer
 * widgets to completion callbacks. bind copies the question's text, expansion and completion flags
 * into the data binding. For an expanded question it then either creates an AudioAnswerManager the
 * first time or reuses the one already stored on the question. The manager lives on the question
 * rather than on the holder, so a rebind only reattaches its adapters.
 */
package br.eti.rav.ui.activities.machines.check_list.adapter

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.data.model.db.ActivityCheckListQuestion
import br.eti.rav.databinding.CheckListItemAudioBinding
import br.eti.rav.utils.AnimationUtils
import java.util.Locale

class ViewHolderAudio(
    var binding: CheckListItemAudioBinding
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
        // Capitalises the first character and appends an asterisk for mandatory questions, so a
        // mandatory "oil level" becomes "Oil level *".
        binding.question =
            question.question?.substring(0, 1)?.uppercase(Locale.getDefault()) + question.question?.substring(
                1
            ) + " " + if (question.mandatory) "*" else ""

        binding.expanded = question.expanded
        binding.optionComplete = question.complete
        // The row counts as fully complete only when the answer is complete and, if an evidence
        // object exists, the evidence is complete too.
        binding.allComplete =
            question.complete && (if (question.evidenceObject != null) question.evidenceComplete else true)

        binding.itemCount = (position + 1).toString()
        binding.hasEvidence = question.expanded && question.evidenceObject != null

        binding.buttonNextString = nextItemButtonText
        binding.isLast = isLast
        if (question.expanded) {
            // A manager is built once per question; later binds of the same question reuse it
            // instead of rebuilding its state.
            if (this.question?.audioAnswerManager == null) {
                setAudiosLayout(context, activity, position, changeComplete, changeEvidenceComplete)
            } else {
                setAudiosLayout(context)
            }
        }


       expand()
    }

    fun cancelAudioRecording() {
        question?.audioAnswerManager?.cancelRecordAudio()
    }

    fun setAudiosLayout(
        context: Context,
        activity: Activity,
        position: Int,
        changeComplete: (Boolean, Int) -> Unit,
        changeEvidenceComplete: (Boolean, Int) -> Unit
    ) {
        // Captured so the callbacks keep pointing at this question even after the holder is
        // recycled for another one.
        val boundQuestion = this.question!!
        boundQuestion.audioAnswerManager = AudioAnswerManager(
            context = context,
            activity = activity,
            question = boundQuestion,
            binding = binding,
            changeComplete = {
                if (boundQuestion.complete != it) {
                    // The outer callback fires only when the value differs from the question's
                    // stored flag, and never for questions marked as evidence.
                    if (!boundQuestion.evidence){
                        changeComplete(it, position)
                    }
                }
                if (this.question === boundQuestion) {
                    // UI flags are refreshed only if the holder still shows the captured question;
                    // a recycled holder is left alone.
                    binding.optionComplete = it
                    binding.allComplete =
                        it && (if (boundQuestion.evidenceObject != null) boundQuestion.evidenceComplete else true)
                }
            },
            changeEvidenceComplete = {
                if (boundQuestion.evidenceComplete != it) {
                    changeEvidenceComplete(it, position)
                }
                if (this.question === boundQuestion) {
                    // Here the new value is the evidence flag, while the answer flag is read from
                    // the question.
                    binding.allComplete =
                        boundQuestion.complete && it
                }
            }
        )
        setAudiosLayout(context)
    }

    fun setAudiosLayout(
        context: Context,
    ) {

        // Relies on the manager already existing, which the other overload ensures before calling
        // this one.
        binding.audiosRecyclerView.adapter = this.question!!.audioAnswerManager!!.audiosAdapter
        binding.photosRecyclerView.adapter = this.question?.audioAnswerManager?.getPhotosAdapter()
        // Photos are shown four per row, and nested scrolling is disabled so the outer list
        // handles scrolling.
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
