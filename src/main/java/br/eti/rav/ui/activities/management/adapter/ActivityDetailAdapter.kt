/*
 * Binds the rows of an activity's detail screen. Each row shows a description cut to
 * limitCharValue characters with a show-more toggle, an optional audio clip with play/pause and a
 * progress bar, and at most one nested list built from the item's collections. onBindViewHolder
 * calls ViewHolder.bind for the text and audio, then picks a nested adapter from the first
 * non-empty collection and hides the description when it finds one. Each holder keeps its own
 * MediaPlayer and CountDownTimer, and playback stops when the row leaves the window.
 */
package br.eti.rav.ui.activities.management.adapter

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.common.ActivityDetailItem
import br.eti.rav.data.model.db.ActivityAudio
import br.eti.rav.data.model.enums.ActivityDetailItemTypes
import br.eti.rav.databinding.ActivityDetailItemBinding
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.ProceduresTypes
import java.io.File
import java.io.IOException

/**
 * Adapter for the items of an activity's detail list.
 */
class ActivityDetailAdapter(
    var detailItems: ArrayList<ActivityDetailItem>,
    val context: Context?
) : RecyclerView.Adapter<ActivityDetailAdapter.ViewHolder>() {

    /**
     * Holds per-row state (player, audio, timer, isExpanded) that outlives a single bind, because
     * the holder is reused for other positions.
     */
    class ViewHolder(val binding: ActivityDetailItemBinding, val context: Context?) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Null when no player exists; startPlaying assigns it and stopPlaying releases it and sets
         * it back to null.
         */
        private var player: MediaPlayer? = null
        /**
         * Set in bind only when the item's audio has a path, so setAudioDuration and
         * handlePlayClick do nothing while it is null.
         */
        private var audio: ActivityAudio? = null

        /**
         * Assigned by bind before any click listener exists, so updateUI can rebind the same item.
         */
        private lateinit var detailItem: ActivityDetailItem
        private var isExpanded: Boolean = false
        /**
         * Descriptions longer than this many characters get the show-more button, and the
         * collapsed text is passed through limit with this value.
         */
        private var limitCharValue: Int = 300

        /**
         * Non-null after the first play; handlePlayClick uses it with player.isPlaying to choose
         * between pausing and starting.
         */
        private var timer: CountDownTimer? = null

        init {
            // Playback belongs to the row on screen, so it ends when the row leaves the window.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    // The timer is cancelled first, so its ticks stop writing to the progress bar
                    // of a row that is off screen.
                    timer?.cancel()
                    stopPlaying()
                    binding.progressBarAudioItem.progress = 0
                    binding.playButtonItem.setImageResource(R.drawable.baseline_play_arrow_black_18dp)
                }
            })
        }


        /** Binds a detail item */
        fun bind(detailItem: ActivityDetailItem) {
            this.detailItem = detailItem
            binding.detailItem = detailItem

            // A null or empty description leaves the text view and the button untouched.
            detailItem.description?.let {
                if (it.isNotEmpty()) {
                    if (isExpanded) {
                        binding.descriptionDetailItem.text = FormatterUtils.formatText(it)
                    } else {
                        binding.descriptionDetailItem.text =
                            FormatterUtils.run { formatText(it).limit(limitCharValue) }
                    }

                    // The check uses the raw description, not the formatted text: a 350-character
                    // description shows the button, while a 250-character one leaves its
                    // visibility unchanged.
                    if (it.length > limitCharValue) {
                        setShowMoreButton()
                    }
                }
            }

            // The audio row is shown only when a path exists and is hidden otherwise.
            audio = null
            // Reset before the check, so a reused holder does not keep showing the previous item's
            // audio row.
            binding.audioDetailItem.visibility = View.GONE
            detailItem.audio?.let {
                if (it.path != null) {
                    audio = detailItem.audio
                    binding.audioDetailItem.visibility = View.VISIBLE
                    binding.playButtonView.setOnClickListener { handlePlayClick() }
                    // The duration is read again from the file's metadata on every bind, including
                    // the rebinds caused by show-more clicks.
                    setAudioDuration()
                }
            }
        }

        /**
         * Shows the show-more button when the description is expandable.
         */
        private fun setShowMoreButton() {
            binding.showMoreButton.visibility = View.VISIBLE
            // Both listeners read isExpanded when clicked, so each click flips the current state,
            // from collapsed to expanded and back.
            binding.showMoreButton.setOnClickListener { handleShowMoreClick(isExpanded.not()) }
            binding.descriptionDetailItem.setOnClickListener { handleShowMoreClick(isExpanded.not()) }
        }

        private fun handleShowMoreClick(value: Boolean) {
            isExpanded = value
            updateUI()
        }

        /**
         * Rebinds the item and updates the show-more button text.
         */
        private fun updateUI() {
            // Only bind runs here, so the text switches between full and limited, while the nested
            // list set up in onBindViewHolder is left as it is.
            bind(detailItem)
            // With a null context the button keeps its current text.
            context?.apply {
                binding.showMoreButton.text =
                    this.getText(if (isExpanded) R.string.show_less else R.string.show_more)
            }
        }

        private fun setAudioDuration() {
            // A missing file leaves audioSizeText unchanged.
            audio?.path?.let { path ->
                val file = File(path)

                if (file.exists()) {
                    binding.audioSizeText.text = getDuration(file)
                }
            }
        }

        private fun startPlaying(filePath: String) {
            // Any earlier player is released first, so the holder has at most one MediaPlayer.
            stopPlaying()
            // On IOException the unstarted player is still stored, so isPlaying is false and the
            // next click takes the start branch again.
            MediaPlayer().apply {
                try {
                    setDataSource(filePath)
                    prepare()
                    start()
                } catch (e: IOException) {
                    Log.e("LOG_TAG", "prepare() failed")
                }
            }.also { player = it }
        }

        private fun stopPlaying() {
            player?.release()
            player = null
        }

        /**
         * Returns formatsMilliSeconds of the clip length; a missing file, missing metadata or any
         * exception yields 0 ms.
         */
        private fun getDuration(file: File): String {
            var duration = 0L
            if (file.exists()) {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(file.absolutePath)
                    val durationStr: String? =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)

                    // The metadata value is milliseconds as text, so "61500" becomes 61500.
                    duration = durationStr?.toLong() ?: 0

                } catch (e: Exception) {
                    Log.d("AudioDetail", e.toString())
                } finally {
                    // Runs on both the success and the exception path, so the retriever is always
                    // released.
                    retriever.release()
                }
            }

            return FormatterUtils.formatsMilliSeconds(duration)
        }

        /**
         * Handles the play click button.
         */
        private fun handlePlayClick() {
            audio?.path?.let { path ->
                if (player?.isPlaying == true && timer != null) {
                    // Releasing the player means a later click starts the clip again from zero.
                    stopPlaying()
                    timer?.cancel()
                    binding.playButtonItem.setImageResource(R.drawable.baseline_play_arrow_black_18dp)
                } else {
                    // A new MediaPlayer is created on every start; the previous one is released
                    // first.
                    startPlaying(path)
                    binding.progressBarAudioItem.progress = 0
                    binding.playButtonItem.setImageResource(R.drawable.ic_baseline_pause_24)

                    try {
                        // startPlaying has just assigned player; duration is in milliseconds.
                        val duration = player!!.duration
                        // Progress is a 0–100 scale set on each 500 ms tick from the share of the
                        // clip already played.

                        timer = object : CountDownTimer(duration.toLong(), 500) {
                            override fun onTick(millisUntilFinished: Long) {
                                binding.progressBarAudioItem.progress =
                                    ((duration - millisUntilFinished) * 100 / duration).toInt()
                            }

                            // The player is not released here; the next click or the row's
                            // detachment releases it.
                            override fun onFinish() {
                                binding.progressBarAudioItem.progress = 100
                                binding.playButtonItem.setImageResource(R.drawable.baseline_play_arrow_black_18dp)
                            }
                        }
                        timer?.start()

                    } catch (e: Exception) {
                        print(e.message)
                    }
                }
            }
        }
    }

    // Inflates the item views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ActivityDetailItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ), context
        )

    // Binds each item in the ArrayList to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount returns the list size, so any position passed in is valid when the list is
        // not empty.
        if (detailItems.isNotEmpty()) {
            val item = detailItems[position]
            holder.bind(item)

            // Each row has one nested RecyclerView, reused for whichever list is chosen; a null
            // adapter clears it.
            val recyclerView = holder.binding.recyclerViewDetailItem
            val hideDescription: Boolean

            // The first non-empty collection wins, so an item with both team and attachments shows
            // only the team.
            val adapter = if (!item.team.isNullOrEmpty()) {
                hideDescription = true
                ActivityDetailTeamAdapter(item.team!!)
            } else if (!item.subItems.isNullOrEmpty()) {
                hideDescription = true
                val procedureAdapter = ActivityDetailItemProcedureAdapter(
                    item.subItems!!,
                    show = false
                ) { item.onClick?.invoke(it) }

                // Procedure types for which reordering is not offered.
                val iatfTypes = setOf(
                    ProceduresTypes.IATF_D0.value,
                    ProceduresTypes.IATF_D6.value,
                    ProceduresTypes.IATF_D7.value,
                    ProceduresTypes.IATF_D8.value,
                    ProceduresTypes.IATF_D9.value,
                    ProceduresTypes.IATF_D10.value,
                    ProceduresTypes.IATF_D11.value,
                    ProceduresTypes.IATF_D12.value
                )

                // Drag-and-drop is enabled only for two or more procedures with no IATF type among
                // them; three procedures that include IATF_D0 stay fixed. Every sub-item must have
                // a procedure.
                if (procedureAdapter.itemCount > 1
                    && !item.subItems!!.any {
                        iatfTypes.contains(it.procedure!!.type)
                    }
                ) {
                    procedureAdapter.enableDragAndDrop(recyclerView, item.subItems)
                }

                procedureAdapter
            } else if (!item.subItemsManaged.isNullOrEmpty()) {
                hideDescription = true
                ActivityDetailItemManagedAdapter(
                    item.subItemsManaged!!
                )
            } else if (!item.attachments.isNullOrEmpty()) {
                hideDescription = true
                ActivityDetailAttachmentAdapter(item.attachments!!)
            } else if (!item.subItemsMachines.isNullOrEmpty()) {
                hideDescription = true
                ActivityDetailMachineItemAdapter(item.subItemsMachines!!)
            } else if (!item.subItemsImplements.isNullOrEmpty()) {
                hideDescription = true
                ActivityDetailImplementsItemAdapter(item.subItemsImplements!!)
            } else {
                hideDescription = false
                null
            }

            recyclerView.adapter = adapter
            // Only the team list gets a two-column grid; the other lists keep whatever layout
            // manager the RecyclerView already has.
            if (item.team.isNullOrEmpty().not()) {
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
            }

            // The description is hidden when a nested list is shown and visible otherwise.
            if (hideDescription) {
                holder.binding.descriptionDetailItem.visibility = View.GONE
            } else {
                holder.binding.descriptionDetailItem.visibility = View.VISIBLE
            }

            // The title is changed on the item itself; the count is appended only once.
            if (!item.subItemsManaged.isNullOrEmpty()) {
                // The returned title is unused; the call matters only because it changes
                // item.title.
                setAnimalsTitle(item)
            }
        }
    }

    override fun getItemCount() = detailItems.size

    /**
     * Add the total animals of a lot to the title.
     */
    private fun setAnimalsTitle(item: ActivityDetailItem): String {
        // Only ANIMALS items change. Quantities that parse as Int are summed and blank or
        // non-numeric ones are skipped, so "3", "", "x", "5" add up to 8.
        if (item.type == ActivityDetailItemTypes.ANIMALS.value) {
            var totalAnimals = 0
            item.subItemsManaged!!.forEach {
                if (it.qtd.isNotEmpty() == true) {
                    it.qtd.toIntOrNull()?.let { qtd -> totalAnimals += qtd }
                }
            }

            // The endsWith check stops repeated binds from appending the count again; a title
            // "Lot" becomes "Lot (8)" once.
            if (totalAnimals > 0 && item.title?.endsWith(" ($totalAnimals)") != true) {
                item.title += " ($totalAnimals)"
            }
        }

        return item.title ?: ""
    }
}
