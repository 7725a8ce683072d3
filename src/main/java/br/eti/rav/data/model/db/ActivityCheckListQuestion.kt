/*
 * Models one checklist question. It holds the answer options, evidence settings and attached
 * photos and audios, along with the typed response and the completion flags. It also keeps the
 * expanded UI state and the adapter's per-type answer managers.
 */
package br.eti.rav.data.model.db

import br.eti.rav.data.model.common.ProgressFilePath
import br.eti.rav.ui.activities.machines.check_list.adapter.AudioAnswerManager
import br.eti.rav.ui.activities.machines.check_list.adapter.MultipleChoiceAnswerManager
import br.eti.rav.ui.activities.machines.check_list.adapter.RadioAnswerManager
import br.eti.rav.ui.activities.machines.check_list.adapter.TextAnswerManager

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ActivityCheckListQuestion() {

    var questionId: String? = null
    var id: Int? = null
    var question: String? = null
    var type: String? = null
    var mandatory: Boolean = false
    var items: ArrayList<ActivityCheckListQuestionOption> = arrayListOf()

    /**
     * Gson reads and writes this field under the key session_id, and likewise oldIndex under
     * old_index, instead of the Kotlin names.
     */
    @SerializedName("session_id")
    var sessionId: String? = null

    @SerializedName("old_index")
    var oldIndex: Int? = null

    var evidence: Boolean = false

    var evidenceComplete: Boolean = false

    var evidenceObject: ActivityCheckListQuestionEvidence? = null
    var photos: java.util.ArrayList<S3File> = arrayListOf()
    var audios: java.util.ArrayList<S3File> = arrayListOf()
    var response: String? = null
    var complete: Boolean = false
    var expanded: Boolean = false
    var checkListId: String? = null
    var activityId: String? = null

    //Manager do adapter
    @Transient var radioAnswerManager: RadioAnswerManager? = null
    /**
     * Like radioAnswerManager above, these managers are transient, so Gson skips them when
     * serializing or parsing a question; they stay null until the adapter sets them.
     */
    @Transient var multipleChoiceAnswerManager: MultipleChoiceAnswerManager? = null
    @Transient var audioAnswerManager: AudioAnswerManager? = null
    @Transient var textAnswerManager: TextAnswerManager? = null

    var files: List<ProgressFilePath>? = null

    /**
     * Sets only questionId and activityId; the numeric id, checkListId and every flag keep their
     * defaults.
     */
    constructor(id: String, activityId: String) : this() {
        this.questionId = id
        this.activityId = activityId
    }
}
