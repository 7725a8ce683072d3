/*
 * Records spoken answers to one checklist question and keeps the evidence photos tied to it.
 * Releasing the record button starts a Vorbis recorder half a second later. Touches on the stop
 * button either stop and keep the recording or cancel it, depending on how far it is dragged. A
 * kept recording is registered with the media store and added as an S3File to `audios`, which
 * `audiosAdapter` shows, and `changeComplete` reports whether any audio remains. A PhotosManager
 * exists only when the question has an evidence object, and `isTakingPicture` tracks a photo
 * capture from its start until `updatePhotos` or `removePhoto` runs.
 */
package br.eti.rav.ui.activities.machines.check_list.adapter

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.View
import br.eti.rav.data.model.db.ActivityCheckListQuestion
import br.eti.rav.data.model.db.S3File
import br.eti.rav.databinding.CheckListItemAudioBinding
import br.eti.rav.utils.ProgressTypes
import br.eti.rav.utils.components.AudiosAdapter
import br.eti.rav.utils.components.PhotosAdapter
import br.eti.rav.utils.components.PhotosManager
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import org.xiph.vorbis.player.VorbisPlayer
import org.xiph.vorbis.recorder.VorbisRecorder

class AudioAnswerManager(
    var context: Context,
    var question: ActivityCheckListQuestion,
    var binding: CheckListItemAudioBinding,
    var activity: Activity,
    var changeComplete: (status: Boolean) -> Unit,
    var changeEvidenceComplete: (status: Boolean) -> Unit
) : AudiosAdapter.AudioAdapterListener, PhotosManager.PhotoManagerListener {
    /**
     * List of recordings for this question. After each change the code notifies `audiosAdapter`,
     * so the list is changed in place rather than replaced.
     */
    var audios: ArrayList<S3File> = arrayListOf()
    /**
     * X position the stop button snaps back to. It is refreshed from the record button on every
     * stop-button touch and on each start.
     */
    private var initialX: Float = 0.0f

    //audio para gravar
    private val PERMISSION_REQUEST_CODE = 10
    private var permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )
    private var vorbisPlayer: VorbisPlayer? = null
    private var vorbisRecorder: VorbisRecorder? = null
    private var recordingHandler: Handler? = null
    private var audioFile: File? = null

    /**
     * Must stay below `audios`, because Kotlin runs property initializers in declaration order and
     * `audios` has to exist before it is passed here.
     */
    var audiosAdapter: AudiosAdapter? = AudiosAdapter(audios, this)

    var photosManager: PhotosManager? = null
    var isTakingPicture = false

    /**
     * Runs after all the properties above have been initialized, so the listeners and the photo
     * manager see them set.
     */
    init {
        setButtonRecordListener()
        generatePhotosManager()
    }

    fun setButtonRecordListener() {

        // Every branch returns true, so this listener consumes all touch events on the stop
        // button.
        binding.stopRecordButton.setOnTouchListener { v, event ->
            val location = IntArray(2)
            initialX = binding.recordButton.x
            binding.recordButton.getLocationOnScreen(location)
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    // Keeps the button following the finger until its new x would drop below 200.
                    // For example, with a width of 100 and rawX 340, 340-100-50=190, which cancels
                    // the recording.
                    if (event.rawX - v.width - 50 >= 200f) {
                        //mover se for menos que a width do view / 2
                        if (event.rawX - v.width / 2 > binding.recordButton.x) {
                            return@setOnTouchListener true
                        }
                        Log.d("rawX", event.rawX.toString())
                        Log.d("view.width", v.width.toString())
                        Log.d("result", (event.rawX - v.width).toString())
                        v.x = event.rawX - v.width - 50
                    } else {
                        cancelRecordAudio()
                        v.x = initialX
                    }

                }
                MotionEvent.ACTION_UP -> {
                    // If the button was never dragged, lifting the finger stops the recording and
                    // keeps it. A drag left beyond 170 only snaps the button back, and recording
                    // continues.
                    if (v.x == initialX) {
                        recordStopAudio(false)
                    } else {
                        if (v.x > 170f) {
                            v.x = initialX
                        } else {
                            cancelRecordAudio()
                            v.x = initialX
                        }
                    }
                }
            }
            return@setOnTouchListener true
        }

        binding.recordButton.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    binding.stopRecordButton.requestFocus()
                    // Uses a no-argument Handler bound to the current thread's looper. The delay
                    // means recording starts 500 ms after release, not when the finger goes down.
                    Handler().postDelayed({ recordStopAudio(true) }, 500)
                }
            }
            true
        }


    }

    fun recordStopAudio(recording: Boolean) {
        // When any permission is missing, it only asks for permissions and returns, so the user
        // has to press again after granting them.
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

    private fun startRecording() {
        // If a recorder already exists and has not stopped, no new recorder or temp file is
        // started, so the file being recorded is kept.
        if (vorbisRecorder != null) {
            if (!vorbisRecorder!!.isStopped) {
                return
            }
        }
        binding.recordButton.visibility = View.INVISIBLE
        binding.stopRecordButton.visibility = View.VISIBLE
        initialX = binding.recordButton.x
        binding.redCircleRecording.visibility = View.VISIBLE
        binding.timeRecording.visibility = View.VISIBLE
        binding.arrowSlide.visibility = View.VISIBLE
        binding.recordText.text = "Deslize para cancelar"
        binding.timeRecording.base = SystemClock.elapsedRealtime()
        binding.timeRecording.start()
        // getExternalFilesDir returns null when shared storage is unavailable, and the `!!` then
        // throws instead of reaching the IOException branch.
        val outputDir: File = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        audioFile = try {
            // Creates a unique file named like sound123.ogg in the app's own Documents directory.
            File.createTempFile("sound", ".ogg", outputDir)
        } catch (e: IOException) {
            Log.e("ERROR", "external storage access error")
            binding.recordButton.visibility = View.VISIBLE
            binding.stopRecordButton.visibility = View.INVISIBLE
            binding.arrowSlide.visibility = View.GONE
            binding.redCircleRecording.visibility = View.GONE
            binding.timeRecording.visibility = View.GONE
            binding.recordText.text = "Toque para gravar"
            return
        }
        // Creates a fresh Handler for each recording and passes it to the recorder.
        setLoggingHandlers()
        val sampleRate: Long = 44100
        val channels: Long = 2
        val quality = 0.2f
        vorbisRecorder = VorbisRecorder(audioFile, recordingHandler)
        vorbisRecorder!!.start(sampleRate, channels, quality)
    }


    fun stopRecording(cancel: Boolean) {
        // Does nothing unless a recorder exists and is recording, so a cancel or stop with no
        // active recording leaves both the UI and the files as they are.
        if (vorbisRecorder != null) {
            if (vorbisRecorder!!.isRecording) {
                binding.recordButton.visibility = View.VISIBLE
                binding.stopRecordButton.visibility = View.INVISIBLE
                binding.arrowSlide.visibility = View.GONE
                binding.redCircleRecording.visibility = View.GONE
                binding.timeRecording.visibility = View.GONE
                binding.recordText.text = "Toque para gravar"
                binding.timeRecording.base = SystemClock.elapsedRealtime()
                binding.timeRecording.stop()
                vorbisRecorder!!.stop()
                if (cancel) {
                    // A cancelled recording is deleted from disk and is never added to `audios`.
                    audioFile?.delete()
                    audioFile = null
                } else {
                    addRecordingToMediaLibrary()
                }
            }
        }
    }

    fun cancelRecordAudio() {
        if (!checkPermission()) {
            requestPermissionsSafely(permissions, PERMISSION_REQUEST_CODE)
            return
        }
        stopRecording(true)
    }

    fun setLoggingHandlers() {
        recordingHandler = Handler()
    }


    /**
     * Sets DATE_ADDED in seconds, for example 5000 ms / 1000 gives 5.
     */
    private fun addRecordingToMediaLibrary() {
        val values = ContentValues(4)
        val current = System.currentTimeMillis()
        values.put(MediaStore.Audio.Media.TITLE, "audio" + audioFile!!.name)
        values.put(MediaStore.Audio.Media.DATE_ADDED, (current / 1000).toInt())
        values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/ogg")
        values.put(MediaStore.Audio.Media.DATA, audioFile!!.absolutePath)
        val contentResolver: ContentResolver = context.contentResolver
        val base: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // Android 10+ refuses a file path (DATA) from apps targeting it; the recording is kept anyway.
        val newUri: Uri? = runCatching { contentResolver.insert(base, values) }.getOrNull()

        // If the insert failed, `newUri` is null and the broadcast carries no data URI.
        activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, newUri))
        val audioPath = audioFile!!.absolutePath
        // The recording is saved even when the media store insert failed.
        saveAudio(audioPath)
    }


    fun saveAudio(audioPath: String) {
        var s3File = S3File()
        s3File.setLocalPath(audioPath)
        // Takes the text after the last slash, so /x/y/sound123.ogg gives sound123.ogg.
        s3File.setFileName(audioPath.split("/").last())
        s3File.setType(ProgressTypes.AUDIO.value)
        // With `hh`, the hour is on a 12-hour clock and there is no AM/PM marker, so 14:05 and
        // 02:05 both format as 02:05.
        s3File.setCreateDate(SimpleDateFormat("dd/M/yyyy hh:mm").format(Date()))
        audios.add(s3File)
        audiosAdapter?.let {
            it.notifyItemInserted(audios.size - 1)
        }

        changeComplete.invoke(true)
    }

    /**
     * Called from the adapter. A position outside the list throws IndexOutOfBoundsException. The
     * local .ogg file stays on disk.
     */
    override fun removeAudioClickListener(position: Int) {
        audios.removeAt(position)
        audiosAdapter?.let {
            it.notifyDataSetChanged()
        }
        // The question counts as answered only while at least one recording is left.
        changeComplete.invoke(audios.size > 0)
    }


    private fun checkPermission(): Boolean {
        for (permission in (permissions)) {
            // All three permissions must be granted, and a single denial returns false.
            if (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }


    /**
     * Below API 23, permissions are granted at install time, so nothing is requested. The result
     * goes to the activity's onRequestPermissionsResult with code 10.
     */
    fun requestPermissionsSafely(permissions: Array<out String>, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (activity as Activity).requestPermissions(permissions, requestCode)
        }
    }

    //Métodos para gerenciar as imagens.

    fun generatePhotosManager() {
        // Without an evidence object, `photosManager` stays null and `getPhotosAdapter` returns
        // null. The `!!` on activityId throws if the question has an evidence object but no
        // activity id.
        if (question.evidenceObject != null) {
            photosManager =
                PhotosManager(
                    this.activity, this.context, this, question.activityId!! + "_" +
                        question.evidenceObject!!.evidenceId, { status ->
                        changeEvidenceComplete.invoke(status)
                    })
        }
    }

    fun getPhotosAdapter(): PhotosAdapter? {
        return photosManager?.photosAdapter
    }

    /**
     * PhotoManagerListener callback that marks a capture as being in progress.
     */
    override fun onTakePictureInit() {
        isTakingPicture = true
    }

    fun updatePhotos() {
        photosManager?.updatePhotos()
        this.isTakingPicture = false
    }

    /**
     * Exceptions from PhotosManager are printed and swallowed. If one is thrown, `isTakingPicture`
     * stays true.
     */
    fun removePhoto() {
        try {
            photosManager?.removeLastPictureTaken()
            this.isTakingPicture = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
