/*
 * Declares the calls that the progress detail view model uses to drive its screen. These calls
 * switch the layout between finished, paused, interrupted, give-back and machine stages, and mark
 * which inputs are required. They also pass audio and photo S3File lists and Evidence to the view,
 * report send errors, and move to other screens.
 */
package br.eti.rav.ui.activities.management.progress.detail

import android.os.Bundle

import br.eti.rav.data.model.db.Evidence
import br.eti.rav.data.model.db.S3File
import br.eti.rav.ui.base.BaseNavigator

import java.util.ArrayList

interface ProgressDetailNavigator : BaseNavigator {
    fun setLayoutToFinished()
    fun setLayoutToPaused()
    fun setLayoutToInterrupted()
    fun changeToggleChecked(isChecked: Boolean)
    fun setLayoutToSendDataWithoutFinish()
    fun setLayoutToGiveBack()
    fun errorSendDataOfActivity()
    fun setAudiosManagerRequired(required: Boolean)
    fun setPhotosManagerRequired(required: Boolean)
    fun setDescriptionRequired(required: Boolean)
    /**
     * Takes the same java.util.ArrayList class as photos. The fully qualified name here and the
     * import both name it.
     */
    fun audios(audio: java.util.ArrayList<S3File>)
    fun photos(s3Files: ArrayList<S3File>)
    fun setLayoutToMachineInitial()
    fun setEvidence(evidence: Evidence)
    fun setHourMeterRequired(required: Boolean)
    fun recordStopAudio(recording: Boolean)
    fun cancelRecordAudio()
    fun detailMode(observation: String)
    fun changeAnimationViewVisibility(visible: Boolean)
    fun setLayoutToMachineFinal()
    fun openActivityMachineProgressActivity(bundle: Bundle)
    fun updateAudios()
    fun updatePhotos()
    fun administerEvidences(evidence: Evidence)
    fun intentToMainActivity()
    fun intentToProgressActivity()
    fun handlerErrorMachine(evidence: Evidence)
    fun handlerError(evidence: Evidence)
    fun sendDataOfActivity()
    fun finishActivity()
    fun saveMachine()
    fun save()
}
