/*
 * Runs the screen where a user reports progress on an activity: an observation text, camera
 * photos, Ogg audio clips recorded on the device and, for machine activities, an hour-meter
 * reading. The injected ProgressDetailViewModel drives the screen through the
 * ProgressDetailNavigator callbacks here. It picks the layout through the setLayoutTo methods,
 * hands over the photo and audio lists, declares the required evidence and reports errors.
 * Buttons, edits and recorder events go back to it through save, saveMachine, saveAudio and the
 * remove calls. The required-field state is kept in requiredFieldsList, activityEvidence and the
 * binding flags, and the recording state in vorbisRecorder, audioFile and pendingRecording.
 * photos() and audios() must run before any method that uses the lateinit adapters.
 */
package br.eti.rav.ui.activities.management.progress.detail

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.FileProvider

import br.eti.rav.R
import br.eti.rav.data.model.db.Evidence
import br.eti.rav.data.model.db.S3File
import br.eti.rav.databinding.ActivityProgressDetailBinding
import br.eti.rav.ui.activities.management.progress.ManagementProgressActivity
import br.eti.rav.ui.base.BaseActivity
import br.eti.rav.ui.main.MainActivity
import br.eti.rav.utils.AlertUtils
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.components.AudiosAdapter
import br.eti.rav.utils.components.PhotosAdapter

import java.io.File
import java.io.IOException
import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_finish_alert.view.*
import kotlinx.android.synthetic.main.activity_progress_detail.*

import org.xiph.vorbis.player.VorbisPlayer
import org.xiph.vorbis.recorder.VorbisRecorder

/**
 * Acts as the view model's navigator and as listener for the photo and audio list rows. Calls go
 * both to the injected progressDetailViewModel and to the base class's viewModel property.
 */
class ProgressDetailActivity : BaseActivity<ActivityProgressDetailBinding, ProgressDetailViewModel>(), ProgressDetailNavigator, PhotosAdapter.PhotoAdapterListener, AudiosAdapter.AudioAdapterListener {

    private var recorder: MediaRecorder? = null
    /**
     * Temporary .ogg file for the current or last recording. It is created in startRecording,
     * deleted and cleared when a recording is cancelled, and read by addRecordingToMediaLibrary
     * after a normal stop.
     */
    private var audioFile: File? = null
    private val TAG = "MediaRecording"
    /**
     * Request code that both recordStopAudio and cancelRecordAudio use to ask for permissions, and
     * that onRequestPermissionsResult matches.
     */
    private val PERMISSION_REQUEST_CODE = 10
    private lateinit var photosAdapter: PhotosAdapter
    private lateinit var audiosAdapter: AudiosAdapter
    /**
     * Holds HTML-wrapped labels in the order they were first marked required. Nothing in this
     * class removes an entry, so the required-fields sentence only grows.
     */
    private var requiredFieldsList = ArrayList<String>()
    /**
     * Evidence rules from the last setEvidence call. While it is null, the verifyToRemoveError
     * checks change nothing.
     */
    private var activityEvidence: Evidence? = null
    /**
     * Finish dialog built in finishActivity. It is dismissed in both onPause and onDestroy.
     */
    var dialog: AlertDialog? = null
    /**
     * A new recorder is created for each recording. Its isStopped and isRecording state guards
     * startRecording, stopRecording and onDestroy.
     */
    private var vorbisRecorder: VorbisRecorder? = null
    private var recordingHandler: Handler? = null
    /**
     * Remembers that a start was asked for while permissions were missing, so
     * onRequestPermissionsResult can begin the recording once they are granted.
     */
    private var pendingRecording = false
    /**
     * Becomes true when the loading overlay is shown and false only when its exit animation ends.
     */
    var isLoading = false
    private var vorbisPlayer: VorbisPlayer? = null

    private var HIGHT_TO_REMOVE = 152

    @Inject
    lateinit var progressDetailViewModel: ProgressDetailViewModel

    /**
     * Registers this activity as the navigator on every call before returning the injected model,
     * so the model's callbacks reach this screen.
     */
    override fun getViewModel(): ProgressDetailViewModel {
        progressDetailViewModel.setNavigator(this)
        return progressDetailViewModel
    }

    override fun getBindingVariable(): Int {
        return 103
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_progress_detail
    }

    /**
     * Set by setLayoutToSendDataWithoutFinish. finishActivity reads it to swap the final text in
     * the dialog.
     */
    var isSendingData = false
    /**
     * While true, changeAnimationViewVisibility ignores every show or hide request. Nothing in
     * this class sets it.
     */
    var hideLoadingView = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val that = this
        // The switch state becomes the view model's stop type. changeToggleChecked's setChecked
        // also fires this listener when it changes the state, so programmatic changes reach the
        // model too.
        switchPause.setOnCheckedChangeListener { _, b ->
            that.viewModel.setStopType(b)
        }

        val supportActionBar = supportActionBar

        // Requires the theme to supply an action bar; setLayoutToSendDataWithoutFinish later
        // removes the Up arrow again.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)


        // While a recording runs, stopRecordButton sits where the hidden recordButton is, and the
        // user drags it left to cancel. On each event, location holds recordButton's current
        // screen position, and its X is the home the stop button snaps back to.
        stopRecordButton.setOnTouchListener({ v, event ->

            val location = IntArray(2)
            recordButton.getLocationOnScreen(location)

            when (event.action) {

                MotionEvent.ACTION_UP -> {

                    // On release at home X the clip is kept, since recordStopAudio(false) stops
                    // and saves it. Released away from home with x above 170, the button only
                    // snaps back and recording goes on; anything further left cancels. For
                    // example, with home 900, a release at x 400 snaps back and keeps recording,
                    // while a release at x 120 cancels.
                    when {
                        (v.x == location[0].toFloat()) -> {
                            progressDetailViewModel.recordStopAudio(false)
                            this.nestedScrollView.setNestedScrollingEnabled(true)
                        }
                        else -> when {
                            (v.x > 170) -> {
                                v.x = location[0].toFloat()
                            }
                            else -> {
                                progressDetailViewModel.cancelRecordAudio()
                                v.x = location[0].toFloat()
                                this.nestedScrollView.setNestedScrollingEnabled(true)
                            }
                        }

                    }
                }
                // The button's centre (rawX minus half its width) follows the finger but is never
                // moved right of recordButton's x. For example, with width 100 and rawX 180, the
                // centre is 130, below 150, so the recording is cancelled at once and the button
                // is put back home.
                MotionEvent.ACTION_MOVE -> {
                    // Dragged far enough to the left: cancel the recording
                    if (event.rawX - (v.width / 2) < 150f) {
                        progressDetailViewModel.cancelRecordAudio()
                        v.x = location[0].toFloat()

                    } else if (((event.rawX - v.width / 2) <= recordButton.getX())) {
                        Log.d("rawX", event.rawX.toString())
                        Log.d("view.width", v.width.toString())
                        Log.d("result", (event.rawX - v.width / 2).toString())
                        v.x = (event.rawX - (v.width / 2))

                    }
                }
            }
            // Consuming every event keeps the whole down, move and up stream coming to this
            // listener.
            true
        })

        // Recording starts only when the finger lifts. Focus leaves the observation field first,
        // and the start reaches startRecording through the view model 500 ms later.
        recordButton.setOnTouchListener({ v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                hideKeyboard()
                observationEditInput.clearFocus()
                stopRecordButton.requestFocus()
                Handler().postDelayed({ viewModel.recordStopAudio(true) }, 500)
            }
            true
        })

        // The audio list does not scroll on its own; the outer nestedScrollView scrolls the whole
        // form.
        audiosRecyclerView.isNestedScrollingEnabled = false

        // Each edit recomputes the observation error flag through verifyToRemoveErrorText.
        binding().observationEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                verifyToRemoveErrorText()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        animationViewSendData.setVisibility(View.GONE)
        // The view model is initialised from the launching intent last, after every listener and
        // view above is ready for its callbacks.
        progressDetailViewModel.init(intent, this)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        if (id == android.R.id.home) {

            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    /**
     * The dialog is dismissed before the window goes away, and an active recording is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (dialog != null)
            dialog!!.dismiss()
        if (vorbisRecorder != null && vorbisRecorder!!.isRecording())
            vorbisRecorder!!.stop()
    }

    override fun onPause() {
        super.onPause()
        if (dialog != null)
            dialog!!.dismiss()
    }

    /**
     * The switch is hidden when checked and shown when unchecked, so interrupted and give-back
     * layouts lose it while the paused layout shows it.
     */
    override fun changeToggleChecked(isChecked: Boolean) {
        switchPause.setVisibility(if (isChecked) View.GONE else View.VISIBLE)
        switchPause.setChecked(isChecked)
    }

    private fun hideToggle() {
        switchPause.setVisibility(View.GONE)
        switchStopText.setVisibility(View.GONE)
        switchPauseText.setVisibility(View.GONE)
    }

    /**
     * The pause and stop switch with both labels is hidden, and the required-fields sentence built
     * by addRemoveRequiredDescription is shown.
     */
    override fun setLayoutToFinished() {

        hideToggle()

        observationEditInput.hint = getString(R.string.progress_detail_input_text_finished)
        setTitle(R.string.progress_detail_title_text_finished)

        requiredFieldsDescriptionText.visibility = (View.VISIBLE)
        binding().hourMeterRequired = (false)

    }

    override fun setLayoutToInterrupted() {
        changeToggleChecked(true)
        observationEditInput.hint = getString(R.string.progress_detail_input_text_interrupt)
        setTitle(R.string.progress_detail_title_text_interrupt)
        binding().hourMeterRequired = (false)
    }


    /**
     * Hides the whole constraintSwitch container, not only the switch.
     */
    override fun setLayoutToGiveBack() {
        changeToggleChecked(true)
        observationEditInput.hint = getString(R.string.progress_detail_input_text_give_back)
        setTitle(R.string.progress_detail_title_text_give_back)
        constraintSwitch.visibility = View.GONE
        binding().hourMeterRequired = (false)
    }

    override fun setLayoutToPaused() {
        Log.d("Entrou", "pausado")

        observationEditInput.hint = getString(R.string.progress_detail_input_text_pause)
        setTitle(R.string.progress_detail_title_text_pause)
        changeToggleChecked(false)
        binding().hourMeterRequired = (false)
    }

    /**
     * Hides the form, the save button and Up navigation, and asks the model to save straight away.
     * isSendingData then changes the text that finishActivity shows.
     */
    override fun setLayoutToSendDataWithoutFinish() {
        hideToggle()
        setTitle(R.string.progress_detail_title_text_send_data_without_finish)
        nestedScrollView.visibility = View.GONE
        saveProgressButton.visibility = View.GONE
        val supportActionBar = supportActionBar
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        viewModel.saveToSendDataWithoutFinish()
        isSendingData = true
    }

    /**
     * hideToggle must come after changeToggleChecked(false), which makes the switch visible again.
     * Observation and audio sections are hidden, and photos are relabelled for the hour meter.
     */
    override fun setLayoutToMachineInitial() {
        changeToggleChecked(false)
        observationTextTitle.visibility = View.GONE
        observationEditInput.visibility = View.GONE
        observationTextTitleError.visibility = View.GONE
        hideToggle()
        audioTitle.visibility = View.GONE
        audioTitleError.visibility = View.GONE
        layoutRecordAudio.visibility = View.GONE
        audiosRecyclerView.visibility = View.GONE
        addPhotosLabelText.text = "Adicionar foto do Horímetro"
        setTitle("Iniciando Atividade")
        requiredFieldsDescriptionText.visibility = (View.VISIBLE)

    }

    override fun setLayoutToMachineFinal() {
        changeToggleChecked(false)
        addPhotosLabelText.text = "Adicionar foto do Horímetro"
        setTitle("Finalizando Atividade")
        requiredFieldsDescriptionText.visibility = (View.VISIBLE)
    }


    /**
     * Only a true required adds anything; false leaves both the list and the text as they are.
     * Duplicates are detected on the wrapped markup. With 1 entry the sentence is that entry, with
     * 2 they are joined by " e", and with 3 or more commas come before a final " e". For example,
     * A, B, C gives "A, B e C", each label carrying its own leading space.
     */
    private fun addRemoveRequiredDescription(required: Boolean, description: String) {
        val markup = "<b><font color=#0889A3> " + description + "</font></b>"
        if (required && !requiredFieldsList.contains(markup)) {
            requiredFieldsList.add(markup)

            var descriptionText = ""

            if (requiredFieldsList.size == 1)
                descriptionText = requiredFieldsList[0]
            if (requiredFieldsList.size == 2)
                descriptionText = requiredFieldsList[0] + " e" + requiredFieldsList[1]
            if (requiredFieldsList.size == 3)
                descriptionText = requiredFieldsList[0] + "," + requiredFieldsList[1] + " e" + requiredFieldsList[2]
            if (requiredFieldsList.size > 3)
                descriptionText = requiredFieldsList.dropLast(1).joinToString(",") + " e" + requiredFieldsList.last()

            // The text is set only when viewDataBinding is present, but the list has already
            // grown.
            viewDataBinding?.requiredFieldsDescriptionText?.text = Html.fromHtml("Os campos são obrigatórios:  " + descriptionText + ".")
        }
    }

    /**
     * Does nothing when no evidence is required. Otherwise each required kind flips its binding
     * flag through its setter, which also adds its own label. The combined text, for example
     * "observação, áudio" for text plus audio, is then added as one further entry.
     */
    override fun administerEvidences(evidence: Evidence) {

        if (evidence.text || evidence.photo || evidence.audio) {

            var description = ""

            if (evidence.text) {
                setDescriptionRequired(true)
                description = "observação"
            }
            if (evidence.photo) {
                description += (if (description.isNotEmpty()) "," else "") + " imagem"
                setPhotosManagerRequired(true)
            }
            if (evidence.audio) {
                description += (if (description.isNotEmpty()) "," else "") + " áudio"
                setAudiosManagerRequired(true)
            }

            addRemoveRequiredDescription(true, description)
        }
    }

    /**
     * Each of these setters flips the binding flag that marks the field as required, then passes
     * its label to addRemoveRequiredDescription.
     */
    override fun setDescriptionRequired(required: Boolean) {
        viewDataBinding?.textRequired = required;
        addRemoveRequiredDescription(required, "Observação");
    }

    override fun setHourMeterRequired(required: Boolean) {
        viewDataBinding?.hourMeterRequired = required;
        addRemoveRequiredDescription(required, "Horímetro");
    }

    override fun setAudiosManagerRequired(required: Boolean) {
        viewDataBinding?.audioRequired = required;
        addRemoveRequiredDescription(required, "Áudio");
    }

    override fun setPhotosManagerRequired(required: Boolean) {
        viewDataBinding?.photoRequired = required;
        addRemoveRequiredDescription(required, "Imagem");
    }

    var currentPhotoPath = ""

    /**
     * Only a successful camera result refreshes the pictures. A cancelled or failed capture, and
     * any other request code arriving here, calls the view model's removePhoto() without a
     * position.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            progressDetailViewModel.updatePictures()
        } else {
            viewModel.removePhoto()
        }
    }

    override fun intentToMainActivity() {
        val that = this
        // Waits 500 ms before leaving. CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and
        // drops the activities above it, and both extras ask it for the activity list after a
        // finish.
        Handler(Looper.getMainLooper()).postDelayed({


            val intent = Intent(that, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("list_activities_screen", true)
            intent.putExtra("isFinishedActivity", true)

            that.startActivity(intent)
        }, 500)
    }

    override fun sendDataOfActivity() {
        viewModel.saveActivity()
    }

    override fun errorSendDataOfActivity() {
        // The loading overlay slides out before the error snackbar is shown.
        changeAnimationViewVisibility(false)
        handlerError("Aconteceu algo de errado ao enviar os dados, tente novamente mais tarde.")
    }

    /**
     * A full-screen dialog that cannot be cancelled, whose only way out is its button leading to
     * MainActivity. The button is looked up after show(), once the dialog's content view is
     * installed. Any exception from showing is logged and dropped.
     */
    override fun finishActivity() {

        val that = this
        val dialogBuilder = AlertDialog.Builder(that, R.style.myFullscreenAlertDialogStyle)
        val inflater = LayoutInflater.from(that)
        val dialogView = inflater.inflate(R.layout.activity_finish_alert, null)

        if (isSendingData)
            dialogView.finalText.text = getText(R.string.progress_detail_final_text_send_data_without_finish)


        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(dialogView)

        dialog = dialogBuilder.create()
        try {
            dialog!!.show()
            dialog!!.findViewById<LinearLayoutCompat>(R.id.goToActivitiesButton).setOnClickListener { intentToMainActivity() }
            hideKeyboard()

        } catch (e: Exception) {
            Log.w(TAG, e.message.toString())
        }

    }

    /**
     * checkPermission needs all three. onRequestPermissionsResult checks only the first result
     * plus RECORD_AUDIO.
     */
    private var permissions = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, RECORD_AUDIO)


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // After a grant, recording starts only if a start was pending, and the flag is then
            // cleared. A denial shows a toast and leaves pendingRecording as it was.
            PERMISSION_REQUEST_CODE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && checkCallingOrSelfPermission(RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                if (pendingRecording)
                    startRecording()
                pendingRecording = false
            } else {
                AlertUtils.toast(this@ProgressDetailActivity, getString(R.string.permirssion_denied))
            }
        }
    }

    /**
     * Read-only mode. It needs photos() and audios() to have created both adapters first, because
     * they are lateinit.
     */
    override fun detailMode(observation: String) {
        observationEdit.setText(observation)
        photosAdapter.isDetailMode(true)
        audiosAdapter.isDetailMode(true)
        saveProgressButton.visibility = View.GONE
        observationEditInput.isEnabled = false
        observationEdit.isEnabled = false
    }

    override fun audios(audio: ArrayList<S3File>) {
        audiosAdapter = AudiosAdapter(audio, this)

        audiosRecyclerView.adapter = audiosAdapter
    }

    override fun updateAudios() {
        audiosAdapter.notifyDataSetChanged()
        verifyToRemoveErrorAudio()
    }


    override fun photos(s3Files: ArrayList<S3File>) {

        // Uses a four-column grid. Nested scrolling is off so the outer scroll view moves the
        // form.
        photosAdapter = PhotosAdapter(s3Files, this)
        photosRecyclerView.adapter = photosAdapter

        photosRecyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(this, 4)
        photosRecyclerView.isNestedScrollingEnabled = false
    }

    override fun updatePhotos() {
        photosAdapter.notifyDataSetChanged()
        verifyToRemoveErrorPhoto()
    }

    override fun save() {
        progressDetailViewModel.save(observationEdit.text.toString())
    }

    override fun saveMachine() {
        progressDetailViewModel.saveMachine(horimetroEdit.text.toString(), observationEdit.text.toString())
    }

    /**
     * Error flags come straight from the evidence passed in; a false field hides its error text.
     */
    override fun handlerError(evidence: Evidence) {
        binding().textRequiredError = evidence.text
        binding().photoRequiredError = evidence.photo
        binding().audioRequiredError = evidence.audio
    }


    /**
     * Same as handlerError, but the text flag goes to textMachineRequiredError.
     */
    override fun handlerErrorMachine(evidence: Evidence) {
        binding().textMachineRequiredError = evidence.text
        binding().photoRequiredError = evidence.photo
        binding().audioRequiredError = evidence.audio

    }

    override fun setEvidence(evidence: Evidence) {
        activityEvidence = evidence
    }

    private fun verifyToRemoveErrorText() {
        // Only when text is required: the error shows while the field is empty and clears once it
        // holds any character.
        if (activityEvidence?.text == true) {

            with(binding()) {
                textRequiredError = observationEdit.text.isNullOrEmpty()
            }
        }
    }

    private fun verifyToRemoveErrorPhoto() {
        if (activityEvidence?.photo == true) {
            with(binding())
            {
                // The error is shown only while the adapter reports exactly one item; any other
                // count clears it.
                photoRequiredError = photosAdapter.itemCount == 1
            }
        }
    }

    private fun verifyToRemoveErrorAudio() {
        if (activityEvidence?.audio == true) {

            with(binding()) {
                // The error is shown while the audio list is empty.
                audioRequiredError = audiosAdapter.itemCount == 0
            }
        }
    }

    override fun handlerError(message: String) {
        AlertUtils.snackBar(window.decorView.rootView, message)
    }

    override fun addPhotoClickListener() {
        dispatchTakePictureIntent()
    }

    fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            // If the file cannot be created, the stack trace is printed, photoFile stays null and
            // the camera is not opened.
            try {
                photoFile = progressDetailViewModel.createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                ex.printStackTrace()
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera writes the full image to the file through this content URI. The
                // authority string must match a FileProvider declared for the app.
                val photoURI = FileProvider.getUriForFile(this, "br.eti.rav.agrolite.fileprovider", photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }


    override fun removePhotoClickListener(position: Int) {
        // Removal happens only after the user confirms. Only that row is notified, then the photo
        // error is recomputed.
        AlertUtils.showDialogYesOrNot(this, getString(R.string.attention), getString(R.string.are_you_sure_you_want_to_remove_this_photo), { _, _ ->
            progressDetailViewModel.removePhoto(position)
            photosAdapter.notifyItemRemoved(position)
            verifyToRemoveErrorPhoto()

        }, null)
    }

    override fun intentToProgressActivity() {
        // Sets the same result, 101, as onBackPressed does before leaving.
        setResult(101)
        onBackPressed()
    }

    override fun openActivityMachineProgressActivity(bundle: Bundle) {
        val intent = Intent(this, ManagementProgressActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        // The progress screen is opened with the given extras and this screen is finished.
        finish()
    }

    /**
     * true starts a recording and false stops and keeps it. Without every permission it only asks
     * for them. After a grant, onRequestPermissionsResult acts only on a pending start, so a stop
     * asked for in the meantime is not carried out.
     */
    override fun recordStopAudio(recording: Boolean) {
        pendingRecording = recording
        if (!checkPermission()) {
            requestPermissionsSafely(permissions, PERMISSION_REQUEST_CODE)
            return
        }
        if (recording) {
            startRecording()
        } else {
            stopRecording(false)
        }
    }

    override fun cancelRecordAudio() {
        // Clears any pending start, so a grant that follows will not begin a recording.
        pendingRecording = false
        if (!checkPermission()) {
            requestPermissionsSafely(permissions, PERMISSION_REQUEST_CODE)
            return
        }
        stopRecording(true)
    }

    fun setLoggingHandlers() {
        // Handler() without arguments binds to the calling thread's looper, which is the UI thread
        // here. The recorder gets a fresh one for each recording.
        recordingHandler = Handler()
    }

    private fun startRecording() {

        // A recorder that exists and is not stopped means one is already running, so a repeated
        // start does nothing.
        if (vorbisRecorder != null && !vorbisRecorder!!.isStopped()) {
            return
        }

        val recordButtonLocation = IntArray(2)
        recordButton.getLocationOnScreen(recordButtonLocation)

        val outRect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(outRect)


        val topWindowInset = outRect.top

        val topContentInset = window.findViewById<View>(android.R.id.content).top - topWindowInset

        // The stop button's y is recordButton's screen y minus its height, the window's top inset
        // and a fraction of the content inset. For example, with y 900, height 120, top inset 63
        // and content inset 147: 900 is above 853, so 0.5 applies, giving 900 − (120 + 63 + 73.5)
        // = 643.5.
        val decimal = when {
            (recordButtonLocation[1].toFloat() > 853) -> 0.5f
            (recordButtonLocation[1].toFloat() < 853) -> 0.43f
            else -> 0.44f
        }

        val recordButtonX = recordButtonLocation[0].toFloat()
        val recordButtonY = (recordButtonLocation[1] - (recordButton.height + topWindowInset + (topContentInset * decimal)))

        recordButton.visibility = View.INVISIBLE
        stopRecordButton.visibility = View.VISIBLE
        stopRecordButton.x = recordButtonX
        stopRecordButton.y = recordButtonY
        redCircleRecording.visibility = View.VISIBLE
        timeRecording.visibility = View.VISIBLE
        arrowSlide.visibility = View.VISIBLE
        recordText.text = "Deslize para cancelar"
        // Scrolling stays off until stopRecording, so the scroll view does not take the drag
        // gesture.
        nestedScrollView.setScrollingEnabled(false)

        // Resetting the base to now makes the chronometer count up from zero.
        timeRecording.base = SystemClock.elapsedRealtime()
        timeRecording.start()

        val path = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        try {
            // If the file cannot be created, the record controls return to idle and no recorder is
            // created.
            audioFile = File.createTempFile("sound", ".ogg", path)
        } catch (e: IOException) {
            Log.e(TAG, "external storage access error")
            recordButton.visibility = View.VISIBLE
            stopRecordButton.visibility = View.INVISIBLE
            arrowSlide.visibility = View.GONE
            redCircleRecording.visibility = View.GONE
            timeRecording.visibility = View.GONE
            recordText.text = "Toque para gravar"
            return
        }

        if (vorbisRecorder != null && !vorbisRecorder!!.isStopped()) {
            return
        }

        setLoggingHandlers()
        vorbisRecorder = VorbisRecorder(audioFile, recordingHandler)
        vorbisRecorder!!.start(44100, 2.toLong(), 0.2f)
    }

    fun stopRecording(cancel: Boolean) {
        // Does nothing unless the recorder is recording. The controls return to idle and the timer
        // resets before the recorder stops. A cancelled clip's file is deleted; a kept one is
        // registered and handed to the view model. Scrolling comes back on in both cases.
        if (vorbisRecorder != null && vorbisRecorder!!.isRecording()) {
            recordButton.visibility = View.VISIBLE
            stopRecordButton.visibility = View.INVISIBLE
            arrowSlide.visibility = View.GONE
            redCircleRecording.visibility = View.GONE
            timeRecording.visibility = View.GONE
            recordText.text = "Toque para gravar"
            timeRecording.base = SystemClock.elapsedRealtime()
            timeRecording.stop()
            vorbisRecorder!!.stop()
            if (cancel) {
                audioFile?.delete()
                audioFile = null
            } else {
                addRecordingToMediaLibrary()
            }
            nestedScrollView.setScrollingEnabled(true)
        }
    }


    private fun addRecordingToMediaLibrary() {
        // Sized for the four columns put below.
        val values = ContentValues(4)
        val current = System.currentTimeMillis()

        values.put(MediaStore.Audio.Media.TITLE, "audio" + audioFile!!.name)
        // MediaStore expects seconds, so milliseconds are divided by 1000; for example, 5,432 ms
        // is stored as 5.
        values.put(MediaStore.Audio.Media.DATE_ADDED, (current / 1000).toInt())
        values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/ogg")
        values.put(MediaStore.Audio.Media.DATA, audioFile!!.absolutePath)

        val audioCollection = contentResolver

        // Android 10+ refuses a file path (DATA) from apps targeting it; the recording is kept anyway.
        val newUri = runCatching { audioCollection.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values) }.getOrNull()

        // newUri is null when the insert fails, and the scan broadcast is sent anyway.
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, newUri))

        // The view model gets the file's absolute path. audioFile keeps pointing at it until the
        // next recording or cancel.
        viewModel.saveAudio(audioFile!!.absolutePath)
    }


    /**
     * The duration metadata is in milliseconds. It comes back null when the file carries no
     * duration; otherwise it is formatted through FormatterUtils.
     */
    private fun getDuration(file: File): String? {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(file.absolutePath)
        val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        return if (durationStr == null) null else FormatterUtils.formatsMilliSeconds(java.lang.Long.parseLong(durationStr))
    }

    override fun removeAudioClickListener(position: Int) {
        // Removal goes straight to the view model with no confirmation, unlike photos.
        viewModel.removeAudio(position)
    }

    private fun checkPermission(): Boolean {
        // Returns false at the first denied permission, so true means all three are granted.
        for (permission in permissions)
            if (checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED)
                return false
        return true
    }

    override fun changeAnimationViewVisibility(visible: Boolean) {

        // On show, the background is dimmed to 0.8 alpha and made clickable so touches do not
        // reach the form beneath. Both views are raised to the front and the loader plays while it
        // slides in. On hide, the views are removed and isLoading is cleared only when the
        // slide-out animation ends.
        if (!hideLoadingView) {
            if (visible) {

                val leftToRightAnimation = AnimationUtils.loadAnimation(this, R.anim.left_to_middle)

                animationViewSendData.visibility = View.VISIBLE
                viewBackgroundAnimation.visibility = View.VISIBLE
                viewBackgroundAnimation.alpha = 0.8f
                viewBackgroundAnimation.bringToFront()
                animationViewSendData.bringToFront()
                viewBackgroundAnimation.isClickable = true
                animationViewSendData.setAnimation(R.raw.loading_agrolite)
                animationViewSendData.playAnimation()
                animationViewSendData.startAnimation(leftToRightAnimation)

                isLoading = true
            } else {
                val middleToRightAnimation = AnimationUtils.loadAnimation(this, R.anim.middle_to_right)


                middleToRightAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        animationViewSendData.visibility = View.GONE
                        viewBackgroundAnimation.visibility = View.GONE
                        animationViewSendData?.cancelAnimation()
                        isLoading = false

                    }

                    override fun onAnimationStart(p0: Animation?) {
                    }
                })

                animationViewSendData.startAnimation(middleToRightAnimation)


            }
        }

    }

    override fun onBackPressed() {
        // Every back navigation, including intentToProgressActivity, returns result 101 to the
        // caller.
        setResult(101)
        super.onBackPressed()

    }


}
