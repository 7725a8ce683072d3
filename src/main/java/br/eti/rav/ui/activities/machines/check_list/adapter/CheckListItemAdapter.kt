package br.eti.rav.ui.activities.machines.check_list.adapter

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.db.ActivityCheckListQuestion
import br.eti.rav.databinding.CheckListItemAudioBinding
import br.eti.rav.databinding.CheckListItemMultipleBinding
import br.eti.rav.databinding.CheckListItemRadioBinding
import br.eti.rav.databinding.CheckListItemTextBinding

class CheckListItemAdapter(
    private val checkListQuestions: ArrayList<ActivityCheckListQuestion>,
    var activity: Activity,
    var updatePageIndicator: () -> Unit,
    var onQuestionChangeComplete: (position: Int, complete: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context? = null
    var lastOpenItemPosition: Int? = null

    /**
     * Cria e devolve o holder específico para o tipo de opção informado.
     *
     * @param parent ViewGroup pai da view
     * @param viewType tipo da view
     * @return Holder criado
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Kept here because onBindViewHolder reads it with !!; binding before any holder has been
        // created would throw.
        context = parent.context
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                holder =
                    ViewHolderRadio(
                        CheckListItemRadioBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
            }
            1 -> {
                holder =
                    ViewHolderText(
                        CheckListItemTextBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
            }
            2 -> {
                holder =
                    ViewHolderMultipleChoice(
                        CheckListItemMultipleBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
            }
            3 -> {
                holder =
                    ViewHolderAudio(
                        CheckListItemAudioBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
            }
            else -> holder =
                ViewHolderRadio(
                    CheckListItemRadioBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
        }
        return holder
    }


    /**
     * Chamado pela RecyclerView para vincular o conteúdo de um determinado Holder à opção a ser exibida.
     *
     * @param holder Holder que deve ser atualizado
     * @param position Índice do item
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val question = checkListQuestions[position]
        // An empty list never reaches this point, since getItemCount returns 0. With one question,
        // position 0 is also the last, so the button shows the close text.
        val isLastQuestion = position == (checkListQuestions.size - 1)
        val closeStringText = context!!.resources.getString(
            if (isLastQuestion) R.string.close else R.string.continue_question
        )
        when (holder.itemViewType) {
            0 -> {
                (holder as (ViewHolderRadio)).bind(
                    context!!,
                    activity,
                    question,
                    position,
                    isLastQuestion,
                    closeStringText,
                    setItemChecked = { id, position ->
                        setItemChecked(
                            id,
                            position
                        )
                    },
                    changeEvidenceComplete = { complete, position -> changeEvidenceComplete(complete, position) }
                )
            }

            1 -> {
                (holder as (ViewHolderText)).bind(
                    context!!,
                    activity,
                    question,
                    position,
                    isLastQuestion,
                    closeStringText,
                    changeComplete = { complete, position -> changeComplete(complete, position) },
                    changeEvidenceComplete = { complete, position ->
                        changeEvidenceComplete(complete, position)
                    }
                )
            }

            2 -> {
                (holder as (ViewHolderMultipleChoice)).bind(
                    context!!,
                    activity,
                    question,
                    position,
                    isLastQuestion,
                    closeStringText,
                    changeComplete = { complete, position -> changeComplete(complete, position) },
                    changeEvidenceComplete = { complete, position ->
                        changeEvidenceComplete(complete, position)
                    }
                )
            }

            3 -> {
                (holder as (ViewHolderAudio)).bind(
                    context!!,
                    activity,
                    question,
                    position,
                    isLastQuestion,
                    closeStringText,
                    changeComplete = { complete, position -> changeComplete(complete, position) },
                    changeEvidenceComplete = { complete, position ->
                        changeEvidenceComplete(complete, position)
                    }
                )
            }
        }
    }

    /**
     * Devolve a quantidade de items disponíveis.
     *
     * @return Quantidade de itens disponíveis
     */
    override fun getItemCount(): Int {
        return checkListQuestions.size
    }

    /**
     * Devolve o tipo de opção a ser exibida na posição informada.
     *
     * @param position Posição do item.
     * @return Tipo de item a ser exibido nessa posição.
     */
    override fun getItemViewType(position: Int): Int {
        // Any type other than the four known strings falls back to the radio layout (0), matching
        // the else branch in onCreateViewHolder. These numbers must stay in step with the when
        // blocks there and in onBindViewHolder.
        return when (checkListQuestions[position].type) {
            "radio" -> 0
            "text" -> 1
            "checkbox" -> 2
            "audio" -> 3
            else -> 0
        }
    }

    fun changeComplete(isComplete: Boolean, position: Int) {
        checkListQuestions[position].complete = isComplete
        onQuestionChangeComplete(position, isComplete)
        updatePageIndicator()
    }

    fun setItemChecked(id: Int, position: Int) {
        val question = checkListQuestions[position]
        // Selecting any radio option always completes the question; radio questions never report
        // themselves incomplete through this path.
        question.complete = true
        // If there is no answer manager or no button with this id, nothing is checked, but the
        // question is still marked complete and the callbacks still fire.
        question.radioAnswerManager?.radioButtons?.find { it.id == id }?.isChecked = true
        onQuestionChangeComplete(position, true)
        updatePageIndicator()
    }

    fun changeEvidenceComplete(isComplete: Boolean, position: Int) {
        checkListQuestions[position].evidenceComplete = isComplete
        // A change in evidence sets the overall completion to the same value, so losing the
        // evidence also marks the question incomplete.
        checkListQuestions[position].complete = isComplete
        onQuestionChangeComplete(position, isComplete)
        updatePageIndicator()
    }

    /**
     * Fecha uma opção.
     *
     * @param position Índice da opção a ser fechada.
     */
    fun close(position: Int) {
        collapse(position)
    }

    /**
     * Abre uma opção.
     *
     * @param position Índice da opção a ser aberta.
     */
    fun open(position: Int) {
        expand(position)
        // Recorded only after expand so the click handler can later close this item; close() does
        // not clear it.
        lastOpenItemPosition = position
    }

    /**
     * Abre a opção na posição informada, se necessário.
     *
     * @param nextPosition Posição da próxima opção a ser aberta.
     */
    fun openNext(nextPosition: Int) {
        // Positions past the end are ignored, so calling this after the last question does
        // nothing; a question already expanded is not reopened or notified again.
        if (checkListQuestions.size > nextPosition && !checkListQuestions[nextPosition].expanded) {
            open(nextPosition)
        }
    }

    /**
     * Fecha qualquer opção aberta.
     */
    fun closeAnyOpenItem() {
        // Only the expanded flags are reset; lastOpenItemPosition keeps its value.
        checkListQuestions.forEachIndexed { index, questions ->
            if (questions.expanded) {
                close(index)
            }
        }
    }

    /**
     * Alterna o estado (aberto / fechado) de uma opção, fechando a opção atualmente aberta,
     * se houver.
     *
     * @param position Posição da opção a ser aberta / fechada.
     */
    fun onClickOpenAndClose(position: Int) {
        when {
            checkListQuestions[position].expanded -> {
                // se a opção estiver aberta, fecha.
                close(position)
                lastOpenItemPosition = null
            }
            // Relies on lastOpenItemPosition alone, so an item expanded through openNext or open
            // elsewhere counts as open, while one closed through close() or closeAnyOpenItem()
            // still counts until the position is cleared.
            isThereAnyOpenItem() -> {
                // a opção não está aberta.  Se houver outra aberta, fecha a que estiver aberta e depois abre a que foi clicada
                close(lastOpenItemPosition!!)

                // The 300 ms delay lets the collapse of the previously open item start before the
                // clicked one expands; open(position) also records it as lastOpenItemPosition once
                // it runs.
                Handler().postDelayed({
                    open(position)
                }, 300)
            }
            else -> {
                // se não há opção aberta, abre a que foi clicada
                open(position)
            }
        }
    }

    /**
     * Expande a opção na posição informada.
     *
     * @param position Posição da opção a ser expandida.
     */
    fun expand(position: Int) {
        checkListQuestions[position].expanded = true
        notifyItemChanged(position)
    }

    /**
     * Recolhe a opção na posição informada.
     *
     * @param position Posição da opção a ser recolhida.
     */
    fun collapse(position: Int) {
        checkListQuestions[position].expanded = false
        notifyItemChanged(position)
    }

    fun isThereAnyOpenItem(): Boolean = lastOpenItemPosition != null

    /**
     * Only answer managers currently taking a picture are refreshed, so one camera result updates
     * just the question that asked for it.
     */
    fun updatePictures() {
        checkListQuestions.forEach {
            if (it.radioAnswerManager?.isTakingPicture == true) {
                it.radioAnswerManager?.updatePhotos()
            }
            if (it.textAnswerManager?.isTakingPicture == true) {
                it.textAnswerManager?.updatePhotos()
            }
            if (it.multipleChoiceAnswerManager?.isTakingPicture == true) {
                it.multipleChoiceAnswerManager?.updatePhotos()
            }
            if (it.audioAnswerManager?.isTakingPicture == true) {
                it.audioAnswerManager?.updatePhotos()
            }
        }
    }

    /**
     * Uses the same isTakingPicture test as updatePictures, so only the photo of the question that
     * started the capture is removed.
     */
    fun removePhoto() {
        checkListQuestions.forEach {
            if (it.radioAnswerManager?.isTakingPicture == true) {
                it.radioAnswerManager?.removePhoto()
            }
            if (it.textAnswerManager?.isTakingPicture == true) {
                it.textAnswerManager?.removePhoto()
            }
            if (it.multipleChoiceAnswerManager?.isTakingPicture == true) {
                it.multipleChoiceAnswerManager?.removePhoto()
            }
            if (it.audioAnswerManager?.isTakingPicture == true) {
                it.audioAnswerManager?.removePhoto()
            }
        }
    }

    fun updateItems(checkListQuestions: ArrayList<ActivityCheckListQuestion>) {
        // Cleared immediately, before the delayed swap, so a click during the 350 ms window is
        // treated as having no open item.
        lastOpenItemPosition = null
        // The list swap is delayed 350 ms, longer than the 300 ms reopen delay, so a pending open
        // from onClickOpenAndClose runs against the old items first. Pages differ in size, so the
        // whole list is notified.
        Handler().postDelayed({
            this.checkListQuestions.clear()
            this.checkListQuestions.addAll(checkListQuestions)
            this.notifyDataSetChanged()
        }, 350)
    }

    /**
     * An empty list counts as all complete.
     */
    fun isAllComplete(): Boolean = checkListQuestions.all { it.complete }
}
