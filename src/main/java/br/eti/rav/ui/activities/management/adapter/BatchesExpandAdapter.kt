/*
 * Shows a flat, mixed list of batch headers and the animal rows under them in one RecyclerView,
 * and reports clicks through the callbacks passed to the constructor. Batch clicks open or close a
 * batch through batchListener, and lastBatchClickedPosition remembers the open one. Animal rows
 * reuse AnimalsAdapter's holder and forward only clicks and long clicks. submitList swaps in a new
 * list with a DiffUtil pass and then refreshes every header's counter. updateAnimal moves one
 * animal to the end of its batch's rows.
 */
package br.eti.rav.ui.activities.management.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.db.Batch
import br.eti.rav.databinding.ItemAnimalBinding
import br.eti.rav.databinding.ItemExpandBatchBinding

class BatchesExpandAdapter(
    list: ArrayList<Any>,
    private val onClickBatch: (batchPosition: Int, open: Boolean) -> Unit,
    private val onClickAnimalCheck: (animal: ActivityAnimal) -> Unit,
    private val onLongClickAnimal: (animal: ActivityAnimal) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's only data source, read by position in every bind and type lookup; submitList
     * and updateAnimal replace it as a whole rather than editing it in place.
     */
    private var originalList = ArrayList<Any>(list)
    private lateinit var context: Context
    /**
     * Null while no batch is open; updateAnimal also reads it as the position of the batch to
     * rebuild.
     */
    var lastBatchClickedPosition: Int? = null
    /**
     * While true, batch header clicks do nothing at all.
     */
    var hasFilter: Boolean = false

    class ViewHolder(val context: Context, val binding: ItemExpandBatchBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(batch: Batch, listenerEvent: BatchListenerEvent) {
            binding.batchItem.setOnClickListener {
                listenerEvent.batchClicked(adapterPosition)
            }
            binding.batch = batch
            // Shows managed over total animals, e.g. "3 / 10 -".
            binding.totalAnimals = "${batch.animalsHolder.getTotalAnimalsManaged()} / ${batch.animalsHolder.getTotalAnimals()} -"
        }
    }

    private val batchListener = object : BatchListenerEvent {
        override fun batchClicked(position: Int) {
            fun openBatch(position: Int) {
                lastBatchClickedPosition = position
                onClickBatch(position, true)
            }

            fun closeBatch(position: Int) {
                lastBatchClickedPosition = null
                onClickBatch(position, false)
            }
            // Covers three cases: nothing open opens the clicked batch, clicking the open one
            // closes it, and clicking another batch opens that one.
            if (!hasFilter)
                if (lastBatchClickedPosition == null) {
                    openBatch(position)
                } else {
                    lastBatchClickedPosition?.let {
                        if (it == position) {
                            closeBatch(position)
                        } else {
                            // The new value is the clicked item's index among batches only, not
                            // its adapter position: in [B0, a, a, B1] with B0 open, clicking
                            // position 3 gives 1.
                            val orderedBatches = originalList.filterIsInstance<Batch>()
                            val newPosition = orderedBatches.indexOf(originalList[position])
                            openBatch(newPosition)
                        }
                    } ?: run {
                        openBatch(position)
                    }
                }
        }
    }

    /**
     * Only plain clicks and long clicks go on to the constructor callbacks; the earring input
     * callbacks are ignored here.
     */
    private val animalsListener = object : AnimalsAdapter.AnimalListener {

        override fun onClickNewErring() {
            // do nothing
        }

        override fun onBlurNewErring() {
            // do nothing
        }

        override fun onLongClickAnimal(animal: ActivityAnimal) {
            onLongClickAnimal.invoke(animal)
        }

        override fun removeEarringClick(earring: String, isNotInvalid: Boolean) {
            // do nothing
        }

        override fun onClickAnimal(animal: ActivityAnimal) {
            onClickAnimalCheck.invoke(animal)
        }
    }

    interface BatchListenerEvent {
        fun batchClicked(position: Int)
    }

    enum class ItemViewTypeBatchAnimal(val value: Int) {
        BATCH(0),
        ANIMAL(1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Cached for ViewHolder creation; it is set only once the first holder has been created.
        context = parent.context
        val layoutManager = LayoutInflater.from(parent.context)

        return if (isTypeBatch(viewType)) {
            val binding = ItemExpandBatchBinding.inflate(layoutManager, parent, false)
            ViewHolder(context, binding)
        } else {
            val binding = ItemAnimalBinding.inflate(layoutManager, parent, false)
            AnimalsAdapter.ViewHolder(context, binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isItemBatch(position)) {
            val batch = originalList[position] as Batch
            (holder as ViewHolder).bind(batch, batchListener)
        } else {
            val animal = originalList[position] as ActivityAnimal
            holder as AnimalsAdapter.ViewHolder
            // The margins of 8 are raw pixel values, and reassigning layoutParams makes the view
            // use the edited values.
            val layoutParams = holder.binding.root.layoutParams as RecyclerView.LayoutParams
            layoutParams.marginStart = 8
            layoutParams.marginEnd = 8
            holder.binding.root.layoutParams = layoutParams

            // Animal rows inside a batch are drawn flat; setting elevation needs API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.binding.animalItem.elevation = 0.0f
            }
            holder.bind(animal, false, animalsListener)
        }
    }

    private fun isItemBatch(position: Int): Boolean {
        return getItemViewType(position) == ItemViewTypeBatchAnimal.BATCH.value
    }

    private fun isTypeBatch(type: Int): Boolean {
        return type == ItemViewTypeBatchAnimal.BATCH.value
    }

    /**
     * Any Batch gives BATCH and everything else gives ANIMAL, so the holder cast in
     * onBindViewHolder matches the one made in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        if (originalList.isNotEmpty() &&
            position >= 0 &&
            originalList[position] is Batch
        )
            ItemViewTypeBatchAnimal.BATCH.value
        else
            ItemViewTypeBatchAnimal.ANIMAL.value


    override fun getItemCount(): Int {
        return originalList.size
    }

    fun getBatchesCount() = originalList.count { it is Batch }

    /**
     * Batches are skipped, so this is true when every animal is managed and also when the list
     * holds no animals.
     */
    fun isAllChecked() = originalList.all { it !is ActivityAnimal || it.managed }

    class ItemDiffCallback(
        private val oldList: List<Any>,
        private val newList: List<Any>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Batches are matched by id and animals by earring; a batch and an animal never count as
         * the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return when {
                oldList[oldItemPosition] is Batch && newList[newItemPosition] is Batch -> {
                    (oldList[oldItemPosition] as Batch).id == (newList[newItemPosition] as Batch).id
                }
                oldList[oldItemPosition] is ActivityAnimal && newList[newItemPosition] is ActivityAnimal -> {
                    (oldList[oldItemPosition] as ActivityAnimal).earring == (newList[newItemPosition] as ActivityAnimal).earring
                }
                else -> false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return when {
                oldList[oldItemPosition] is Batch && newList[newItemPosition] is Batch -> {
                    (oldList[oldItemPosition] as Batch) == (newList[newItemPosition] as Batch)
                }
                // A managed animal in the new list is always reported as changed, so its row is
                // rebound even when the data is equal.
                oldList[oldItemPosition] is ActivityAnimal && newList[newItemPosition] is ActivityAnimal -> {
                    return (oldList[oldItemPosition] as ActivityAnimal) == (newList[newItemPosition] as ActivityAnimal) &&
                            !(newList[newItemPosition] as ActivityAnimal).managed
                }
                else -> false
            }
        }
    }

    fun submitList(list: List<Any>) {
        updateOriginalList(list)
    }

    private fun updateOriginalList(list: List<Any>) {
        // The diff has to be computed against the old list before it is replaced. The list is
        // swapped before dispatch so that the binds it triggers read the new data.
        val result = DiffUtil.calculateDiff(ItemDiffCallback(originalList, list))
        originalList = ArrayList(list)
        result.dispatchUpdatesTo(this)
        // Every header is rebound afterwards because its managed/total counter can change even
        // when the diff sees no change in the batch.
        originalList.filterIsInstance<Batch>().forEach {
            notifyItemChanged(originalList.indexOf(it))
        }
    }

    /**
     * Does nothing if no animal with this earring is listed. Example: in [B0, a1, a2, B1] with
     * batch 0 open, updating a1 builds [B0, a2, a1, B1] and moves row 1 to row 2.
     */
    fun updateAnimal(animal: ActivityAnimal) {
        val current = originalList.indexOfFirst { it is ActivityAnimal && it.earring == animal.earring }
        val listFinal = ArrayList<Any>()
        val listBatch = ArrayList<Any>()

        if (current >= 0) {
            // Uses the open batch if there is one; otherwise it uses the nearest batch above the
            // animal.
            lastBatchClickedPosition?.let {
                listFinal.addAll(getAnimalsFromBatchPosition(animal, it))
                listBatch.addAll(originalList.subList(0, it + 1))
                notifyItemChanged(it)
            } ?: run {
                val previousPosition = getPreviousBatchFromItemPosition(current)
                listFinal.addAll(getAnimalsFromBatchPosition(animal, previousPosition))
                listBatch.addAll(originalList.subList(0, previousPosition + 1))
                notifyItemChanged(previousPosition)
            }
            listBatch.addAll(listFinal)
            val targetPosition = listBatch.indexOf(animal)

            originalList = listBatch
            notifyItemMoved(current, targetPosition)
            notifyItemChanged(targetPosition)
        }
    }

    /**
     * Returns the rows after the batch: its animals other than this one, then this animal, then
     * everything from the next batch on. For the last batch only its animals are kept, followed by
     * this animal.
     */
    private fun getAnimalsFromBatchPosition(animal: ActivityAnimal, animalBatchPosition: Int): List<Any> {
        val listAnimals = ArrayList<Any>()
        val sublistToSearch = originalList.subList(animalBatchPosition + 1, originalList.size)
        val filterPosition = sublistToSearch.firstOrNull { it is Batch }

        filterPosition?.let { item ->
            val lastPosition = sublistToSearch.indexOf(item)
            val animalList = sublistToSearch.subList(0, lastPosition)
                .filterIsInstance<ActivityAnimal>()
                .filter { it.earring != animal.earring }
            listAnimals.addAll(animalList)
            listAnimals.add(animal)
            listAnimals.addAll(sublistToSearch.subList(lastPosition, sublistToSearch.size))
        } ?: listAnimals.addAll(sublistToSearch.filterIsInstance<ActivityAnimal>().filter { it.earring != animal.earring }).also {
            listAnimals.add(animal)
        }

        return listAnimals
    }

    /**
     * Returns the index of the last Batch before the given position, or 0 if none comes before it.
     */
    fun getPreviousBatchFromItemPosition(lastItemPosition: Int): Int {
        return originalList.subList(0, lastItemPosition).findLast { it is Batch }?.let { item ->
            originalList.indexOf(item)
        } ?: run {
            0
        }
    }
}
