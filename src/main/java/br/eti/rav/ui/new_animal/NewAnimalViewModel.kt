/*
 * Holds the new-calf form state and the birth history for the new animal screen. The view fills
 * private fields through the setters. saveAnimal builds a NewbornCalf from those fields, inserts
 * it through the DAO and tells the navigator to show the confirmation. loadData reads saved birth
 * records and passes them to the navigator newest first. init must run before loadData or
 * saveAnimal, because both use the lateinit navigator.
 */
package br.eti.rav.ui.new_animal

import androidx.lifecycle.MutableLiveData

import br.eti.rav.data.DataManager
import br.eti.rav.data.model.db.BirthHistoricAnimal
import br.eti.rav.data.model.db.NewbornCalf
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.rx.SchedulerProvider

class NewAnimalViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dataManager, schedulerProvider) {

    /**
     * Holds the last non-empty result of loadData; it starts empty, and an empty read leaves it
     * unchanged.
     */
    private var birthHistoricAnimals = ArrayList<BirthHistoricAnimal>()
    private lateinit var navigator: NewAnimalNavigator


    private var motherNumber :String? = null
    /**
     * The form defaults to male until setGender is called.
     */
    private var gender = "M"
    private var calfWeight = 0.0
    private var navelDipping = false
    private var earringApplied = false
    var animalEarring: MutableLiveData<String> = MutableLiveData()

    fun init() {
        navigator = getNavigator() as NewAnimalNavigator
    }

    fun loadData() {
        val savedAnimals = dataManager.birthHistoricAnimalDao.findAll() as ArrayList
        if (savedAnimals.isEmpty()) navigator.showEmptyListMessage()
        else birthHistoricAnimals = savedAnimals

        // The records are sorted newest first and copied into a new list, so the navigator gets a
        // different list object from this field.
        navigator.birthHistoricAnimal(
            ArrayList(birthHistoricAnimals.sortedByDescending { it.createdAtTime })
        )
    }

    /**
     * Only the mother number is required, so the !! below cannot throw. The earring is optional:
     * setEarringApplied("  ") gives validEarring false, and the saved earring is "" after trim.
     */
    fun saveAnimal() {
        if (areFieldsFilled()) {
            val calf = NewbornCalf(
                earring = animalEarring.value?.trim() ?: "",
                earringMother =motherNumber!!.trim(),
                gender = gender,
                birthWeight = calfWeight,
                projectId = dataManager.preferences.currentProject,
                birthday = FormatterUtils.simpleTimeFormat,
                navelDipping = navelDipping ,
                validEarring = earringApplied
            )
            dataManager.newbornCalfDao.insert(calf)
            navigator.openConfirmAnimalSaved()
        }
    }

    private fun areFieldsFilled(): Boolean = (!motherNumber.isNullOrEmpty())

    fun setMotherNumber(number: String) {
        this.motherNumber = number
    }
    fun setCalfWeight(weight: Double) {
        this.calfWeight = weight
    }
    fun setGender(isFemale: Boolean) {this.gender = if (isFemale) "F" else "M" }

    /**
     * Each call flips the flag, so two calls give false again; the view reads the value back
     * through getNavelDipping.
     */
    fun setNavelDipping() { navelDipping = !navelDipping }

    fun getNavelDipping(): Boolean = navelDipping

    /**
     * validEarring is true only for a non-blank earring, but the raw text is still published to
     * the LiveData for the form.
     */
    fun setEarringApplied(earring: String?) {
        earringApplied = !earring.isNullOrBlank()
        animalEarring.value = earring
    }

    fun getEarringApplied(): Boolean = earringApplied

}
