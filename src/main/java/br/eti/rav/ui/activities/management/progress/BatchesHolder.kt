/*
 * Keeps a set of batches of activity animals and builds the flat list of batch headers and animals
 * that a listener displays. Each batch's own animalsHolder pages and text-filters its animals.
 * This class picks which batches to show, by whether they hold animals in the requested managed
 * state, which batch is expanded, and which batches a query keeps. Marking or removing an animal
 * updates its batch, or the batch for animals without a batch, then rebuilds filteredList and
 * pushes a fresh page to updateAnimalListListener. The constructor list must not be empty.
 */
package br.eti.rav.ui.activities.management.progress

import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.db.Batch
import java.util.UUID

/**
 * addNewBatchOnDB and updateAnimalOnDB are invoked only from setAnimalManaged, when an animal
 * belongs to no listed batch.
 */
class BatchesHolder(list: ArrayList<Batch>,
                    var addNewBatchOnDB: (Batch) -> Unit,
                    var updateAnimalOnDB: (ActivityAnimal) -> Unit) {
    var batches: ArrayList<Batch> = ArrayList(list)
    /**
     * Mixed list of Batch headers, each followed by its animals. filterData clears and refills
     * this same instance and returns it, so a caller holding it sees later changes.
     */
    var filteredList: ArrayList<Any> = ArrayList(list)
    var updateAnimalListListener: ((List<Any>) -> Unit)? = null
    var updateAnimalOnListListener: ((ActivityAnimal) -> Unit)? = null
    private var filterQuery: String? = null
    /**
     * Number of extra items added to the offset when a batch is asked for its animals.
     */
    private var limit = 10
    private var offset: Int = 0
    /**
     * Set only when no query is active.
     */
    var lastBatchOpened = 0
    private var animalsWithoutBatchName = "Adicionados na Atividade"
    // Reuses the last batch if it already holds the animals added without a batch
    var animalsWithoutBatch: Batch = if (batches.last().name == animalsWithoutBatchName) {
        batches.last()
    } else {
        // Created with a fresh id and the first batch's activityId. It is added to batches and
        // saved only when setAnimalManaged first needs it.
        Batch(
            UUID.randomUUID().toString(),
            animalsWithoutBatchName,
            false,
            false,
            batches[0].activityId!!
        )
    }

    fun loadMoreAnimals(currentBatchPosition: Int, offset: Int, onlyManaged: Boolean): MutableList<Any> {
        val animals = mutableListOf<Any>()

        if(!filterQuery.isNullOrEmpty()) {
            val currentBatches = filteredList.filterIsInstance<Batch>()

            for(batch in currentBatches) {
                val batchPos = filteredList.indexOf(batch)

                // A header before the offset was already shown, so the batch is expanded and its
                // animals are fetched again with enough extra items to reach past the offset. For
                // example, offset 5, header at 0 and limit 10 give 5 - 1 + 10 = 14.
                if (offset > batchPos) {
                    batch.expanded = true
                    animals.add(batch)
                    val newOffset = offset - (batchPos + 1) + limit
                    animals.addAll(
                        batch.animalsHolder.loadMore(0, newOffset, onlyManaged)
                    )
                } else {
                    // The first batch whose header is at or after the offset appends the rest of
                    // filteredList once, which also covers every later batch.
                    animals.addAll(filteredList.subList(offset, filteredList.size))
                    break
                }

            }
        } else {
            lastBatchOpened = currentBatchPosition

            // Only batches holding at least one animal in the requested managed state are counted,
            // so currentBatchPosition indexes this narrowed list, not batches.
            val currentBatches = batches.filter { it.animalsHolder.animals.any { animal -> animal.managed == onlyManaged } }
            currentBatches.forEachIndexed { i, batch ->
                if (i == currentBatchPosition) {
                    batch.expanded = true
                    animals.add(batch)
                    val newOffset = offset - (currentBatchPosition + 1) + limit
                    animals.addAll(
                        currentBatches[currentBatchPosition].animalsHolder.loadMore(0, newOffset, onlyManaged)
                    )
                } else {
                    batch.expanded = false
                    animals.add(batch)
                }
            }
        }

        return animals
    }

    fun closeBatch(currentBatchPosition: Int, onlyManaged: Boolean): List<Any> {
        val currentBatches = batches.filter { it.animalsHolder.animals.any { animal -> animal.managed == onlyManaged } }
        // Throws if the position is outside the narrowed list. It returns headers only, without
        // their animals.
        currentBatches[currentBatchPosition].expanded = false
        return currentBatches
    }

    fun loadFilteredData(filterQuery: String?, onlyManaged: Boolean): MutableList<Any> {
        // While the stored query is null, every batch holder has its filter cleared and is
        // collapsed before the new query is applied.
        if (this.filterQuery == null) {
            resetToOriginal(onlyManaged)
        }

        this.filterQuery = filterQuery

        return filterData(onlyManaged)
    }

    private fun filterData(isManaged: Boolean): MutableList<Any> {
        filteredList.clear()

        // A null or empty query lists only collapsed batch headers.
        if (filterQuery.isNullOrEmpty()) {
            resetToOriginal(isManaged)
            filteredList.addAll(batches.filter { it.animalsHolder.animals.any { animal -> animal.managed == isManaged } })
        } else {
            val filteredBatches = batches.filter { it.animalsHolder.animals.any { animal -> animal.managed == isManaged } }
            for (currentBatch in filteredBatches) {
                val filteredBatchAnimals = currentBatch.animalsHolder.loadFilteredData(filterQuery, isManaged)
                // Batches without a match are dropped, and matching ones are shown expanded with
                // their matches.
                if (filteredBatchAnimals.isNotEmpty()) {
                    currentBatch.expanded = true
                    filteredList.add(currentBatch)
                    filteredList.addAll(filteredBatchAnimals)
                }
            }
        }
        return filteredList
    }

    private fun resetToOriginal(isManaged: Boolean) {
        val filteredBatches = batches.filter { it.animalsHolder.animals.any { animal -> animal.managed == isManaged } }
        for (currentBatch in filteredBatches) {
            // Passing null clears the holder's own filter.
            currentBatch.animalsHolder.loadFilteredData(null, isManaged)
            currentBatch.expanded = false
        }
    }

    private fun updateAnimals(lastBatchPosition: Int, isManaged: Boolean) {
        // filteredList is rebuilt first because loadMoreAnimals reads it while a query is active.
        // There, offset 0 makes the first header fail offset > 0, so the whole list is sent.
        filterData(isManaged)
        updateAnimalListListener?.invoke(
            this.loadMoreAnimals(lastBatchPosition, 0, isManaged)
        )
    }

    private fun filteredPosition(batch: Batch, isManaged: Boolean): Int =
        batches.filter { it.animalsHolder.animals.any { animal -> animal.managed == isManaged } }.indexOf(batch)

    fun removeAnimal(animal: ActivityAnimal) {
        // An animal found in no batch holder is handled through the batch for animals without a
        // batch.
        val batch = batches.firstOrNull { it.animalsHolder.containsAnimal(animal) }
        if (batch != null) {
            batch.animalsHolder.setAnimalManaged(animal)
            // This position counts only the batches that still hold unmanaged animals, as
            // loadMoreAnimals reads it.
            val pos = filteredPosition(batch, false)
            updateAnimals(pos, false)
        } else {
            // Requires a non-null earring.
            animalsWithoutBatch.animalsHolder.removeAnimal(animal.earring!!, true)
            updateAnimals(filteredPosition(animalsWithoutBatch, false), false)
        }
    }

    fun setAnimalManaged(animal: ActivityAnimal) {
        val batch = batches.firstOrNull { it.animalsHolder.containsAnimal(animal) }
        if (batch != null) {
            batch.animalsHolder.setAnimalManaged(animal)
            // Computed after the animal is marked. If the batch has no unmanaged animals left,
            // this gives -1 and no batch opens.
            val pos = filteredPosition(batch, false)
            updateAnimals(pos, false)
        } else {
            // An empty batch for animals without a batch is added to batches and saved before it
            // gets its first animal.
            if (animalsWithoutBatch.animalsHolder.getTotalAnimals() == 0) {
                batches.add(animalsWithoutBatch)
                addNewBatchOnDB.invoke(animalsWithoutBatch)
            }

            if (!animalsWithoutBatch.animalsHolder.containsAnimal(animal)) {
                // The animal's batchId is pointed at that batch and saved before the holder
                // receives it.
                animal.batchId = animalsWithoutBatch.id
                updateAnimalOnDB.invoke(animal)

                animalsWithoutBatch.animalsHolder.addAnimal(animal, false)
            } else {
                animalsWithoutBatch.animalsHolder.setAnimalManaged(animal)
            }

            // The position of the batch for animals without a batch is counted among the batches
            // that still hold unmanaged animals.
            updateAnimals(filteredPosition(animalsWithoutBatch, false), false)
        }

    }

    fun getTotalAnimals(): Int {
        var sum = 0
        // Includes the batch for animals without a batch only once it has been added to batches.
        batches.forEach { sum += it.animalsHolder.getTotalAnimals() }
        return sum
    }

    fun getTotalAnimalsManaged(): Int {
        var sum = 0
        batches.forEach { sum += it.animalsHolder.getTotalAnimalsManaged() }
        return sum
    }

}
