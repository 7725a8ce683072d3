/*
 * Lists recorded audio files with a play/pause button, a progress bar, the clip's duration and
 * date, and a delete button for each row. All rows share one MediaPlayer and one CountDownTimer
 * held by the adapter, so starting a clip releases the previous player. Deleting removes the local
 * file and passes the row position to the listener, while the list itself is not changed here.
 * isDetailMode switches the delete buttons by rebinding every row.
 */
package br.eti.rav.utils.components

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.R
import br.eti.rav.data.model.db.S3File
import br.eti.rav.databinding.ItemAudioBinding
import br.eti.rav.utils.FormatterUtils

import java.io.File
import java.io.IOException
import java.util.ArrayList

class AudiosAdapter(
    private var audio: ArrayList<S3File>,
    private val listener: AudioAdapterListener,
) : RecyclerView.Adapter<AudiosAdapter.ViewHolder>() {

    private var player: MediaPlayer? = null
    private var timer: CountDownTimer? = null
    private var detailMode: Boolean = false

    private fun startPlaying(fileName: String) {
        player = MediaPlayer().apply {
            try {
                setDataSource(fileName)
                prepare()
                start()
            } catch (e: IOException) {
                Log.e("LOG_TAG", "prepare() failed")
            }
        }
    }

    private fun stopPlaying() {
        player?.release()
        player = null
    }

    /**
     * Reads the duration metadata in milliseconds and formats it. A missing file, missing metadata
     * or a read error all fall back to formatting 0, and the retriever is released in finally on
     * every path.
     */
    private fun getDuration(file: File): String {
        if (file.exists()) {
            val retriever = MediaMetadataRetriever()
            try {
                Log.d("absolute", file.absolutePath)
                retriever.setDataSource(file.absolutePath)
                val length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
                return FormatterUtils.formatsMilliSeconds(length)
            } catch (e: Exception) {
                Log.d(">>>", e.toString())
            } finally {
                retriever.release()
            }
        }
        return FormatterUtils.formatsMilliSeconds(0)
    }

    fun isDetailMode(detailMode: Boolean) {
        this.detailMode = detailMode
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemAudioBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(audio: S3File) {
            binding.audio = audio
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemAudioBinding = ItemAudioBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentAudio = audio[position]
        holder.binding.progressBarAudioItem.visibility = View.VISIBLE
        holder.binding.playButtonItem.setOnClickListener {
            // Only a playing clip is stopped here; otherwise the earlier player is released
            // before a new playback starts.
            if (this.player != null && this.timer != null) {
                // Because player and timer belong to the adapter, a click on any row while another
                // row's clip is playing stops that clip and returns without starting this row's
                // clip.
                if (this.player?.isPlaying!!) {
                    stopPlaying()
                    timer?.cancel()
                    holder.binding.playButtonItem.setImageResource(R.drawable.baseline_play_arrow_black_18dp)
                    return@setOnClickListener
                }
            }

            // Releases any earlier player, finished or not, before a fresh one is created for this
            // row.
            stopPlaying()
            this.startPlaying(currentAudio.localPath!!)

            holder.binding.progressBarAudioItem.progress = 0
            holder.binding.playButtonItem.setImageResource(R.drawable.ic_baseline_pause_24)

            try {
                val lengthCurrentAudio: Int = player!!.duration

                timer = object : CountDownTimer(lengthCurrentAudio.toLong(), 500) {
                    // p0 is the time left in ms: for a 10000 ms clip at p0 = 7500, the bar shows
                    // (10000 - 7500) * 100 / 10000 = 25. The subtraction yields a Long, so
                    // multiplying by 100 cannot overflow Int.
                    override fun onTick(p0: Long) {
                        // Set progressBar to the elapsed share of the clip every half second
                        holder.binding.progressBarAudioItem.progress =
                            ((lengthCurrentAudio - p0) * 100 / lengthCurrentAudio).toInt()
                    }
                    override fun onFinish() {
                        // Ticks every 500 ms may stop short of 100, so the finish callback fills
                        // the bar and restores the play icon.
                        holder.binding.progressBarAudioItem.progress = 100
                        holder.binding.playButtonItem.setImageResource(R.drawable.baseline_play_arrow_black_18dp)
                    }
                }.start()
            } catch (e: Exception) {
                print(e.message)
            }
        }

        holder.binding.deleteAudioButton.setOnClickListener {
            val file = File(currentAudio.localPath!!)
            file.delete()
            // Passes the position captured when this row was bound.
            listener.removeAudioClickListener(position)
        }

        Log.d("localPath", currentAudio.localPath!!)
        val currentFile = File(currentAudio.localPath!!)
        if (currentFile.exists()) {
            // When the file is missing, the text view keeps whatever it already shows.
            holder.binding.audioSizeText.text = getDuration(currentFile)
        }

        // Hides the button in detail mode and shows it again otherwise.
        if (detailMode) {
            // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
            // shift.
            holder.binding.deleteAudioButton.visibility = View.INVISIBLE
        } else {
            holder.binding.deleteAudioButton.visibility = View.VISIBLE
        }

        if (!currentAudio.createDate.isNullOrEmpty())
            // A null or empty date leaves the current text unchanged.
            holder.binding.audioItemDateText.text = currentAudio.createDate
    }

    override fun getItemCount(): Int = audio.size

    interface AudioAdapterListener {
        fun removeAudioClickListener(position: Int)
    }
}
