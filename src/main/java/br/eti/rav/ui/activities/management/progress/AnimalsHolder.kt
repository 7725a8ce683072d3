/*
 * Holds an in-memory list of activity animals and a filtered copy matched on earring. It pages
 * through that copy by offset and limit, returning either only managed or only unmanaged animals.
 * setAnimalManaged, addAnimal and removeAnimal rebuild the filtered copy through filterData and
 * notify the optional listeners, sending either a list or a single animal. filterQuery stays set
 * after loadFilteredData, so later updates keep applying it until clearAnimals resets it.
 */
package br.eti.rav.ui.activities.management.progress

import android.util.Log
import br.eti.rav.data.model.db.ActivityAnimal

class AnimalsHolder(list: List<ActivityAnimal>) {

    var animals: ArrayList<ActivityAnimal> = ArrayList(list)
    /**
     * loadMore pages over this list as it stands, so a query takes effect only after filterData
     * has rebuilt it.
     */
    var filteredList: ArrayList<ActivityAnimal> = ArrayList(list)
    var filterQuery: String? = null
    /**
     * Page size for the three-argument loadMore, loadFilteredData and updateAnimals; the
     * four-argument loadMore uses its own limit without changing this field.
     */
    var limit = 10
    var offset = 0

    var updateAnimalListListener: ((List<ActivityAnimal>) -> Unit)? = null
    var updateAnimalOnListListener: ((ActivityAnimal) -> Unit)? = null
    var updateAnimalOnListBluetoothListener: ((ActivityAnimal) -> Unit)? = null

    fun getTotalAnimals(): Int = animals.size

    fun getTotalAnimalsManaged(): Int = animals.filter { it.managed }.size

    fun loadMore(offset: Int, onlyManaged: Boolean): List<ActivityAnimal> {
        this.offset = offset
        return getLimitList(offset, filteredList, onlyManaged)
    }

    fun loadMore(offset: Int, limit: Int, onlyManaged: Boolean): List<ActivityAnimal> {
        this.offset = offset
        return getLimitList(offset, limit, filteredList, onlyManaged)
    }

    fun loadFilteredData(query: String?, onlyManaged: Boolean): List<ActivityAnimal> {
        filterQuery = query
        return getLimitList(0, filterData(), onlyManaged)
    }

    private fun filterData(): List<ActivityAnimal> {
        filteredList.clear()

        if (filterQuery.isNullOrEmpty()) {
            filteredList.addAll(animals)
        } else {
            // The match is a case-insensitive substring test, and every animal must have a
            // non-null earring.
            val filtered = ArrayList(animals.filter { it.earring!!.contains(filterQuery!!, true) })
            // An exact earring match goes first
            val first = filtered.find { it.earring == filterQuery }
            if (first != null) {
                filtered.remove(first)
                filteredList.add(first)
            }
            filteredList.addAll(filtered)
        }

        return filteredList
    }

    private fun getLimitList(offset: Int, list: List<ActivityAnimal>, onlyManaged: Boolean): List<ActivityAnimal> {
        // The offset counts within the managed or unmanaged subset. With 25 animals and limit 10,
        // offset 10 gives items 10–19, offset 20 gives 20–24, and offset 30 gives an empty list.
        var loadedList = if (onlyManaged) list.filter { it.managed } else list.filterNot { it.managed }

        if (loadedList.size > offset + limit) {
            loadedList = loadedList.subList(offset, offset + limit)
        } else if (loadedList.isNotEmpty()) {
            loadedList = loadedList.subList(minOf(offset, loadedList.size), loadedList.size)
        }

        return loadedList
    }

    private fun getLimitList(offset: Int, limit: Int, list: List<ActivityAnimal>, onlyManaged: Boolean): List<ActivityAnimal> {
        var loadedList = if (onlyManaged) list.filter { it.managed } else list.filterNot { it.managed }

        if (loadedList.size > offset + limit) {
            loadedList = loadedList.subList(offset, offset + limit)
        } else if (loadedList.isNotEmpty()) {
            loadedList = loadedList.subList(minOf(offset, loadedList.size), loadedList.size)
        }

        return loadedList
    }

    fun setAnimalManaged(animal: ActivityAnimal) {
        val list = arrayListOf<ActivityAnimal>()

        if (animalExist(animal)) {
            if (animal.animalId.isNullOrEmpty()) {
                list.addAll(animals.filter { it.earring!! != animal.earring })
            } else {
                // This drops every animal that matches either the animalId or the earring. The
                // updated animal is then appended, which moves it to the end, the position
                // setLastAnimalWeightAndUpdate treats as last.
                list.addAll(animals.filter { it.animalId != animal.animalId && it.earring!! != animal.earring })
            }
            list.add(animal)

            animals = list
            // Until filterData runs, filteredList holds every animal regardless of filterQuery.
            filteredList = ArrayList(list)

            // Above one page of animals, the first page is sent again; otherwise only the single
            // animal is reported.
            if (animals.size > limit) {
                Log.d("MANAGE", "ENTROU_PARA_ATUALIZAR")
                updateAnimals(false)
            } else {
                updateAnimalOnListListener?.invoke(animal)
            }
        } else {
            // An unknown earring is appended at the end, followed by a full refresh.
            list.addAll(animals)
            list.add(animal)
            animals = list
            filteredList = ArrayList(list)

            updateAnimals(false)
        }
    }

    fun setAnimalManagedByBluetooth(animal: ActivityAnimal) {
        // An empty list returns before the listener fires. Otherwise the listener fires even when
        // the earring is not found.
        val animalsList = if (animals.isEmpty()) return else animals

        updateAnimalOnListBluetoothListener?.invoke(animal)
        val updatedAnimal = animalsList.find { it?.earring == animal.earring } ?: return
        val index = animalsList.indexOf(updatedAnimal)

        if (index != -1) {
            // This replaces the animal in place, and filteredList keeps the old object.
            animalsList[index] = animal
        }
    }

    fun addAnimal(animal: ActivityAnimal, all: Boolean) {
        // The animal is inserted at the front with no check for a duplicate earring.
        animals.add(0, animal)

        updateAnimals(all)
    }

    fun removeAnimal(earring: String, all: Boolean) {
        animals = ArrayList(animals.filter { it.earring != earring })

        updateAnimals(all)
    }

    fun clearAnimals() {
        // Nothing is reported to the listeners; filteredList ends up empty.
        animals.clear()
        filterQuery = null
        filterData()
    }

    private fun updateAnimals(all: Boolean) {
        filterData()

        // With all set, a copy of every animal is sent, ignoring filter and paging; otherwise the
        // first page of unmanaged filtered animals is sent.
        if (all) {
            updateAnimalListListener?.invoke(ArrayList(animals))
        } else {
            Log.d("UPDATE_ANIMAL", "ENTROU")
            updateAnimalListListener?.invoke(getLimitList(0, filteredList, false))
        }
    }

    fun manageAllAnimals(managed: Boolean) {
        // setAnimalManaged assigns a new list to animals, but the loop keeps iterating the
        // original list, so each original animal is visited once.
        for (animal in animals) {
            animal.managed = managed
            setAnimalManaged(animal)
        }
    }

    fun containsAnimal(animal: ActivityAnimal): Boolean = animals.any { it.earring == animal.earring }

    fun containsAnimalByEarring(earring: String): Boolean = animals.any { it.earring == earring }

    // The weight goes to the penultimate animal, or to the last one if the penultimate already has a weight
    fun setLastAnimalWeightAndUpdate(weight: Float) {
        // A weight of zero or less is ignored.
        if (weight > 0) {
            val lastAnimal = filteredList.lastOrNull() ?: return
            // With fewer than two filtered animals there is no penultimate one.
            val previousAnimal = filteredList.getOrNull(filteredList.size - 2)

            // For [A with weight 5, B without], B gets the weight; for [A, B] both without, A gets
            // it; if both have weights, nothing changes.
            if (previousAnimal != null && !animalHasWeight(previousAnimal)) {
                previousAnimal.weight = weight.toDouble()
                setAnimalManaged(previousAnimal)
            } else if (!animalHasWeight(lastAnimal)) {
                lastAnimal.weight = weight.toDouble()
                setAnimalManaged(lastAnimal)
            }
        }
    }

    /**
     * A null or zero weight counts as no weight.
     */
    private fun animalHasWeight(animal: ActivityAnimal): Boolean = animal.weight != null && animal.weight!! > 0

    private fun animalExist(animal: ActivityAnimal) : Boolean = animals.firstOrNull { it.earring == animal.earring} != null
}
