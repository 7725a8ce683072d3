/*
 * Stores which evidence kinds a question accepts, defaulting to photo only, along with its
 * evidence, question, checklist and activity ids.
 */
package br.eti.rav.data.model.db

class ActivityCheckListQuestionEvidence{
    var evidenceId: String? = null
    var id: Int? = null
    var photo: Boolean = true
    var audio: Boolean = false
    var text: Boolean = false
    var questionId: String? = null
    var checkListId: String? = null
    var activityId: String? = null
}
