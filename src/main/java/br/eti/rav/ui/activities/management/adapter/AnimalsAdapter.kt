/*
 * Shows a list of ActivityAnimal cards in a RecyclerView, using the earring as each card's
 * identity. The adapter keeps its data in originalList. Most changes build a new list and pass it
 * to updateOriginalList, which diffs it against the old one and sends the row changes either at
 * once or 100 ms later on the main looper. ViewHolder.bind sets the card background from the
 * managed and inconsistent flags and shows the body score outside Bluetooth mode. It then sets up
 * click handlers according to invalidEarring, canCheck, managed and useWithBluetooth, and every
 * click reaches the caller through an AnimalListener that forwards to the constructor's lambdas.
 */
package br.eti.rav.ui.activities.management.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.databinding.ItemAnimalBinding
import br.eti.rav.utils.FormatterUtils
import com.google.gson.Gson
import kotlin.math.roundToInt

/**
 * The three nullable callbacks are invoked with ?.invoke, so passing null for any of them makes
 * that action do nothing. isBatchExchange is handed unchanged to every bind.
 */
class AnimalsAdapter(
    animals: List<ActivityAnimal>,
    private val useWithBluetooth: Boolean,
    private val onClickAnimal: (animal: ActivityAnimal) -> Unit,
    private val onLongClickAnimal: (animal: ActivityAnimal) -> Unit,
    private val removeEarringClick: ((earring: String, isNotInvalid: Boolean) -> Unit)?,
    private val onClickNewErring: (() -> Unit)?,
    private val onBlurNewErring: (() -> Unit)?,
    private val isBatchExchange: Boolean? = null
) : RecyclerView.Adapter<AnimalsAdapter.ViewHolder>() {

    /**
     * View type numbers returned by getItemViewType; onCreateViewHolder ignores viewType and
     * inflates the same card for either value.
     */
    private var animalType = 0
    private var loadingType = 1

    /**
     * A copy of the constructor list, so later changes to the caller's list do not reach the
     * adapter; the methods below either replace it or edit it in place.
     */
    private var originalList: ArrayList<ActivityAnimal> = ArrayList(animals)

    /**
     * Set from the parent each time a holder is created and passed into that ViewHolder for
     * resource lookups.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemAnimalBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(context, binding)
    }

    /**
     * A fresh AnimalListener is built on every bind and only forwards to the adapter's lambdas, so
     * the holder never sees the nullable callbacks directly.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (originalList.isNotEmpty()) {
            holder.bind(
                originalList[position], useWithBluetooth,
                object : AnimalListener {
                    override fun removeEarringClick(earring: String, isNotInvalid: Boolean) {
                        this@AnimalsAdapter.removeEarringClick?.invoke(earring, isNotInvalid)
                    }

                    override fun onLongClickAnimal(animal: ActivityAnimal) {
                        this@AnimalsAdapter.onLongClickAnimal.invoke(animal)
                    }

                    override fun onClickAnimal(animal: ActivityAnimal) {
                        this@AnimalsAdapter.onClickAnimal.invoke(animal)
                    }

                    override fun onClickNewErring() {
                        this@AnimalsAdapter.onClickNewErring?.invoke()
                    }

                    override fun onBlurNewErring() {
                        this@AnimalsAdapter.onBlurNewErring?.invoke()
                    }
                },
                isBatchExchange
            )
        }
    }

    override fun getItemCount(): Int = originalList.run { size }

    override fun getItemViewType(position: Int): Int
            = if (originalList[position] != null) animalType
        else loadingType

    /**
     * Appends only when no card has the same earring. Example: with earrings A and B, addNew(B)
     * changes nothing, while addNew(C) gives A, B, C and the diff reports one insert at position
     * 2.
     */
    fun addNew(animal: ActivityAnimal) {
        val item = originalList.firstOrNull { it.earring == animal.earring }
        if (item == null) {
            val newList = ArrayList(originalList)
            newList.add(animal)
            updateOriginalList(newList)
        }
    }

    fun remove(animal: ActivityAnimal) {
        // Drops every card that shares the earring, not just the first one.
        val filteredList = originalList.filterNot { it.earring == animal.earring }
        updateOriginalList(filteredList)
    }

    /**
     * Replaces the first card with a matching earring and sends the diff 100 ms later; an earring
     * not in the list leaves everything untouched.
     */
    fun updateAnimalByBluetooth(animal: ActivityAnimal) {
        Log.d("updateAnimalByBluetooth", "entrou")
        val mutableList = originalList.toMutableList()

        val index = mutableList.indexOfFirst { (it.earring == animal.earring) }
        if (index != -1) {
            mutableList[index] = animal
            updateOriginalList(mutableList, true)
        }
    }

    fun updateAnimal(animal: ActivityAnimal) {
        // The old position is read before the list is rebuilt. Example: for A, B, C, updating B
        // gives A, C, B, so the row moves from 1 to 2 and is then rebound at 2. These
        // notifications are sent directly rather than through a diff.
        val position = originalList.indexOfFirst { it.earring == animal.earring }
        val newList =
            ArrayList(originalList.filter { it.earring != animal.earring })
        animal.let { newList.add(it) }

        originalList = newList
        Log.d("ORIGINAL_LIST", Gson().toJson(originalList))
        // An animal not yet in the list is inserted at the end; otherwise the item is moved to the
        // end of the list and then rebound there.
        if (position == -1) notifyItemInserted(originalList.size - 1)
        else notifyItemMoved(position, originalList.size - 1)
        notifyItemChanged(originalList.size - 1)
    }

    /**
     * Replaces the whole list; the diff keeps rows whose earrings survive and animates only the
     * differences.
     */
    fun submitList(animalList: List<ActivityAnimal>) {
        updateOriginalList(animalList)
    }

    /**
     * Unlike addNew, this does not check the earring, so the same earring can appear twice.
     */
    fun addAnimal(animal: ActivityAnimal) {
        val newList = ArrayList(originalList)
        newList.add(animal)
        updateOriginalList(newList)
    }

    fun addList(animalList: List<ActivityAnimal>) {
        val newList = ArrayList(originalList)
        newList.addAll(animalList)
        updateOriginalList(newList)
    }

    /**
     * The diff must be computed while originalList still holds the old items; only after that is
     * the list replaced with a copy of newList.
     */
    private fun updateOriginalList(newList: List<ActivityAnimal>, delay: Boolean = false) {
        val animalItemDiffCallback = AnimalItemDiffCallback(originalList, newList)
        val diffResult = DiffUtil.calculateDiff(animalItemDiffCallback)
        originalList = ArrayList(newList)
        // With delay set, the computed row changes are posted to the main looper and sent to this
        // adapter 100 ms later.
        if (delay) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                diffResult.dispatchUpdatesTo(this@AnimalsAdapter)
            }, 100)


        } else {
            diffResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * Replaces the contents in place and notifies nothing, so the rows on screen stay as last
     * drawn until another notify runs.
     */
    fun moveItemOriginalList(list: List<ActivityAnimal>) {
        originalList.clear()
        originalList.addAll(list)
    }

    /**
     * Empties the list without notifying the RecyclerView.
     */
    fun clear() {
        originalList.clear()
    }

    /**
     * Returns true for an empty list, because all() holds on no items.
     */
    fun isAllChecked() = originalList.all { it.managed }

    fun checkAll(check: Boolean) {
        // apply changes each existing object and returns it, so the mapped list holds the same
        // instances with managed set.
        val animals = originalList.map {
            it.apply { managed = check }
        }
        originalList.clear()
        originalList.addAll(animals)
        // The animals are changed in place, so a diff would find nothing to update; every card is
        // rebound instead.
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller alter the
     * adapter's data.
     */
    fun getAnimals() = originalList

    /**
     * Two entries are the same row when their earrings match; whether a row is redrawn depends on
     * the two ActivityAnimal objects comparing equal.
     */
    class AnimalItemDiffCallback(
        private val oldAnimalList: List<ActivityAnimal>,
        private val newAnimalList: List<ActivityAnimal>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldAnimalList.size
        override fun getNewListSize() = newAnimalList.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int)
                : Boolean = oldAnimalList[oldItemPosition].earring ==
                newAnimalList[newItemPosition].earring

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int)
                : Boolean = oldAnimalList[oldItemPosition] ==
                newAnimalList[newItemPosition]
    }

    /**
     * Callbacks a ViewHolder raises for card actions; the adapter's implementation forwards each
     * one to its constructor lambda.
     */
    interface AnimalListener {
        fun removeEarringClick(earring: String, isNotInvalid: Boolean)
        fun onLongClickAnimal(animal: ActivityAnimal)
        fun onClickAnimal(animal: ActivityAnimal)
        fun onClickNewErring()
        fun onBlurNewErring()
    }

    class ViewHolder(
        val context: Context,
        val binding: ItemAnimalBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every bind sets the background, the body-score block, the text fields and all click
         * handlers, so a recycled holder keeps nothing from the animal it showed before.
         */
        fun bind(
            animal: ActivityAnimal,
            useWithBluetooth: Boolean,
            listener: AnimalListener,
            isInBatchExchangeManagement: Boolean? = null
        ) {
            // Managed takes priority over inconsistent. Because of the !!, inconsistent must be
            // non-null whenever the animal is not managed.
            binding.animalItem.background =
                when {
                    animal.managed ->
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.animal_managed_card_background,
                            null
                        )
                    animal.inconsistent!! -> ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.animal_inconsistent_card_background,
                        null
                    )
                    else -> ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.animal_not_managed_card_background,
                        null
                    )
                }


            (animal.ecc?.let {
                // The body score is turned into a seekbar index, and that index is used to pick an
                // entry from the ecc_spinner array. A null ecc hides the block through the run
                // branch.
                FormatterUtils.getSeekbarProgressByBodyScore(it.toFloat())
            })?.let {
                // In Bluetooth mode the block is hidden even when ecc is present.
                if (!useWithBluetooth) {
                    val value = context.resources.getStringArray(R.array.ecc_spinner)[it]
                    binding.animalEcc.setText(value)
                    binding.eccConstraint.visibility = View.VISIBLE

                    // A weight that rounds above zero gives the block a top margin of 10. The new
                    // LinearLayout params copy only the width and height, so any other margins are
                    // reset.
                    val weight = animal.weight?.toDouble()?.roundToInt()
                    if (weight != null && weight > 0) {
                        val layoutParams = binding.eccConstraint.layoutParams
                        val newLayoutParams = LinearLayout.LayoutParams(
                            layoutParams.width,
                            layoutParams.height
                        )
                        newLayoutParams.topMargin = 10
                        binding.eccConstraint.layoutParams = newLayoutParams
                    }
                } else binding.eccConstraint.visibility = View.GONE
            } ?: kotlin.run { binding.eccConstraint.visibility = View.GONE }


            // A missing current weight is shown as "0" and a missing type name as an empty string.
            binding.currentWeight =
                context.resources.getString(
                    R.string.animal_card_current_weight,
                    animal.currentWeight ?: "0"
                )
            binding.category =
                context.resources.getString(
                    R.string.animal_card_category,
                    animal.animalTypeName ?: ""
                )
            binding.cameByBluetooth = useWithBluetooth
            binding.animal = animal

            // A card with an invalid earring gets only the re-entry and clear actions; all other
            // cards go through the canCheck logic.
            if (animal.invalidEarring) {
                setupInvalidAnimalEarring(useWithBluetooth, this, animal, listener)
            } else {
                setupValidAnimal(animal, useWithBluetooth, this, listener, isInBatchExchangeManagement)
            }
        }

        /**
         * Writes the typed text into the animal and clears its invalid flag but does not notify
         * the adapter, so the card keeps its other state until it is rebound.
         */
        private fun updateEarring(animal: ActivityAnimal, holder: ViewHolder) {
            animal.earring = holder.binding.newEarringTextEdit.text.toString()
            animal.invalidEarring = false
            holder.binding.newEarringTextInput.visibility = View.GONE
        }

        private fun setupNewEarringInput(
            holder: ViewHolder,
            animal: ActivityAnimal,
            listener: AnimalListener
        ) {
            holder.binding.newEarringTextInput.visibility =
                View.VISIBLE
            // Key down on Enter, numpad Enter or D-pad center commits the earring and returns true
            // to consume the key; any other key passes through.
            holder.binding.newEarringTextEdit.setOnKeyListener { _, keyCode, event ->
                val isEnter = event.action == KeyEvent.ACTION_DOWN &&
                        (keyCode == KeyEvent.KEYCODE_DPAD_CENTER ||
                                keyCode == KeyEvent.KEYCODE_ENTER ||
                                keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)

                if (isEnter) {
                    updateEarring(animal, holder)
                    true
                } else false
            }
            // Focus gained and focus lost are reported to the listener as onClickNewErring and
            // onBlurNewErring.
            holder.binding.newEarringTextEdit.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    listener.onClickNewErring()
                } else {
                    listener.onBlurNewErring()
                }
            }
            holder.binding.newEarringTextInput.requestFocus()
        }

        private fun setupInvalidAnimalEarring(
            useWithBluetooth: Boolean,
            holder: ViewHolder,
            animal: ActivityAnimal,
            listener: AnimalListener
        ) {
            // In Bluetooth mode the clear button removes the earring only while the animal is
            // unmanaged, passing false; tapping the invalid area opens the new-earring input.
            setupNonClickableAnimal(holder)
            if (useWithBluetooth) {
                holder.binding.clearInvalidAnimal.setOnClickListener {
                    if (!animal.managed) {
                        listener.removeEarringClick(animal.earring!!, false)
                    }
                }
            }
            holder.binding.invalidAnimalEarringConstraint.setOnClickListener {
                setupNewEarringInput(holder, animal, listener)
            }
        }

        /**
         * There are three cases. Unmanaged: a tap marks the animal as managing and reports
         * onClickAnimal. Managed without Bluetooth: the edit button and long press report
         * onLongClickAnimal unless managing, and a tap reports onClickAnimal only when
         * isInBatchExchangeManagement is true. Managed with Bluetooth: a tap reports
         * onLongClickAnimal unless managing.
         */
        private fun setupClickableAnimal(
            animal: ActivityAnimal,
            holder: ViewHolder,
            useWithBluetooth: Boolean,
            listener: AnimalListener,
            isInBatchExchangeManagement: Boolean?
        ) {
            if (!animal.managed) {
                holder.binding.editAnimalButton.visibility = View.GONE
                holder.itemView.setOnClickListener { animal.managing = true; listener.onClickAnimal(animal) }
                // Returning false leaves the long press unconsumed.
                holder.itemView.setOnLongClickListener { false }
            } else if (!useWithBluetooth) {
                holder.binding.editAnimalButton.visibility = View.VISIBLE
                holder.itemView.setOnLongClickListener { if (!animal.managing) listener.onLongClickAnimal(animal); true }
                holder.itemView.setOnClickListener { if (isInBatchExchangeManagement != null && isInBatchExchangeManagement) listener.onClickAnimal(animal) }
                holder.binding.editAnimalButton.setOnClickListener { if (!animal.managing) listener.onLongClickAnimal(animal) }
            } else {
                holder.binding.editAnimalButton.visibility = View.GONE
                holder.binding.clearAnimalIcon.setColorFilter(
                    ContextCompat.getColor(
                        holder.context, R.color.colorWhite
                    )
                )
                holder.itemView.setOnClickListener { if (!animal.managing) listener.onLongClickAnimal(animal) }
            }
        }

        /**
         * Replaces any click listener from an earlier bind with one that does nothing, and returns
         * false for long presses.
         */
        private fun setupNonClickableAnimal(holder: ViewHolder) {
            holder.binding.editAnimalButton.visibility = View.GONE
            holder.itemView.setOnLongClickListener { false }
            holder.itemView.setOnClickListener { }
        }

        private fun setupValidAnimal(
            animal: ActivityAnimal,
            useWithBluetooth: Boolean,
            holder: ViewHolder,
            listener: AnimalListener,
            isInBatchExchangeManagement: Boolean?
        ) {
            // canCheck decides whether the card responds to clicks at all.
            if (animal.canCheck) {
                setupClickableAnimal(animal, holder, useWithBluetooth, listener, isInBatchExchangeManagement)
            } else {
                setupNonClickableAnimal(holder)
            }
            // The Bluetooth clear button always reports the earring with true, whatever the
            // managed state.
            if (useWithBluetooth) {
                holder.binding.clearAnimal.setOnClickListener {
                    listener.removeEarringClick(
                        animal.earring!!, true
                    )
                }
            }
        }
    }
}
