package br.eti.rav.ui.activities.management.progress

import android.content.Context
import androidx.core.content.ContextCompat
import br.eti.rav.R
import br.eti.rav.data.model.common.ActivityIatfStateData
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.db.Progress
import br.eti.rav.data.model.enums.AnimalProcedures
import br.eti.rav.data.model.enums.AnimalType
import br.eti.rav.ui.activities.management.progress.form.ProgressFormData
import br.eti.rav.ui.base.BaseViewModel
import com.google.gson.JsonParser
import org.json.JSONObject

class ManagementProgressViewModel : BaseViewModel() {

  private lateinit var activityId: String
  private lateinit var progress: Progress
  private var batchesHolder: BatchesHolder? = null
  private var animalsHolder: AnimalsHolder? = null
  private var context: Context? = null

  private fun filterIATFActivityValues(
    iatfData: String,
    progressFormData: ProgressFormData
  ): ProgressFormData {
    // Throws if iatfData is not a JSON object.
    val iatfDataJSON = JsonParser().parse(iatfData).asJsonObject

    val iatfDataTemp = ProgressFormData()
    return iatfDataTemp.filterNullValuesOfIATF(iatfDataJSON, progressFormData)
  }

  fun getStartAtTime() = progress.startDateTimeFormatted

  fun getTotalAnimals() = animalsHolder?.totalAnimals ?: 0
  /**
   * Batch totals take precedence; the animals holder is used only when no batches holder is set,
   * and 0 is returned when neither is set.
   */
  fun getManagedAnimals() = batchesHolder?.totalAnimalsManaged
    ?: (animalsHolder?.totalAnimalsManaged ?: 0)

  interface WeightResponseListener {
    fun onWeight(weight: Float)
  }

  companion object {
    private fun addIatfStateData(
      animalsHolder: List<ActivityAnimal>,
      iatfDataList: ArrayList<ActivityIatfStateData>,
      viewModel: ManagementProgressViewModel,
      name: String,
      filterFunc: ((activityAnimal: ActivityAnimal) -> Boolean)? = null,
      colorId: Int,
      animalList: List<ActivityAnimal>? = null,
      forcedState: String? = null
    ) {
      // Either filterFunc or animalList must be given; with neither, the !! on animalList throws.
      val activityAnimals: List<ActivityAnimal> =
        if (filterFunc != null) animalsHolder.filter(filterFunc) else animalList!!

      // Entries are matched by their localized name, so calling this again for the same card
      // updates it in place instead of adding a duplicate.
      val iatfData = iatfDataList.find { it.name == name }
      if (iatfData == null) {
        // forcedState lets a card show a count that differs from the number of animals it lists,
        // as the calves and bulls cards do.
        val state = forcedState ?: activityAnimals.size.toString()
        iatfDataList.add(
          ActivityIatfStateData(
            name,
            state,
            activityAnimals as ArrayList<ActivityAnimal>,
            ContextCompat.getColor(viewModel.context!!, colorId)
          )
        )
      } else {
        iatfData.state = forcedState ?: activityAnimals.size.toString()
        // Only the state and the animals are replaced on update; the color set when the entry was
        // first added is kept.
        iatfData.animals = activityAnimals as ArrayList<ActivityAnimal>
      }
    }

    private fun addPregnantInIatfStateData(
      viewModel: ManagementProgressViewModel,
      list: List<ActivityAnimal>,
      iatfDataList: ArrayList<ActivityIatfStateData>
    ) {
      val name = viewModel.context!!.getString(R.string.pregnant)
      val filterFunc: (ActivityAnimal) -> Boolean = {
        it.iatfData?.let { iatfData -> JSONObject(iatfData).has(AnimalProcedures.PREGNANT.name) } ?: false
      }
      val colorId = R.color.iatf_pregnant_cow_indicator
      addIatfStateData(list, iatfDataList, viewModel, name, filterFunc, colorId)
    }

    /**
     * Inseminated entries use the same color resource as the pregnant entry, so the two cards
     * differ only by their label.
     */
    private fun addInseminatedInIatfStateData(
      viewModel: ManagementProgressViewModel,
      list: List<ActivityAnimal>,
      iatfDataList: ArrayList<ActivityIatfStateData>
    ) {
      val name = viewModel.context!!.getString(R.string.inseminated_female)
      val filterFunc: (ActivityAnimal) -> Boolean = {
        it.iatfData?.let { iatfData -> JSONObject(iatfData).has(AnimalProcedures.INSEMINATION.name) } ?: false
      }
      val colorId = R.color.iatf_pregnant_cow_indicator
      addIatfStateData(list, iatfDataList, viewModel, name, filterFunc, colorId)
    }

    private fun addIatfInIatfStateData(
      viewModel: ManagementProgressViewModel,
      list: List<ActivityAnimal>,
      iatfDataList: ArrayList<ActivityIatfStateData>
    ) {
      val name = viewModel.context!!.getString(R.string.iatf)
      val filterFunc: (ActivityAnimal) -> Boolean = {
        it.iatfData?.let { iatfData -> JSONObject(iatfData).has(AnimalProcedures.IATF.name) } ?: false
      }
      val colorId = R.color.colorPrimary
      addIatfStateData(list, iatfDataList, viewModel, name, filterFunc, colorId)
    }

    private fun addSecondAttemptInIatfStateData(
      viewModel: ManagementProgressViewModel,
      list: List<ActivityAnimal>,
      iatfDataList: ArrayList<ActivityIatfStateData>
    ) {
      val name = viewModel.context!!.getString(R.string.second_attempt)
      val filterFunc: (ActivityAnimal) -> Boolean = {
        it.iatfData?.let { iatfData -> JSONObject(iatfData).has(AnimalProcedures.SECOND_ATTEMPT.name) } ?: false
      }
      val colorId = R.color.iatf_second_attempt_indicator
      addIatfStateData(list, iatfDataList, viewModel, name, filterFunc, colorId)
    }

    private fun addCalvesInIatfStateData(
      activityAnimals: List<ActivityAnimal>,
      viewModel: ManagementProgressViewModel,
      iatfDataList: ArrayList<ActivityIatfStateData>
    ) {
      // Animals without an earring cannot be matched to calves, so they are left out of the
      // lookup.
      val motherEarringList = activityAnimals.mapNotNull { it.earring }.distinct()

      val calves = viewModel.dataManager.calfDao.findCalvesByMotherEarringIn(motherEarringList)

      val motherList = ActivityAnimal().convertCalfListToActivityAnimalList(calves)

      // The card lists the calves together with their mothers, but counts only the calves
      val semenAndMother = ArrayList(motherList)
      if (motherList.isNotEmpty()) {
        // Only mothers with at least one calf are added, so the listed count is the number of
        // calves plus the number of matched mothers.
        val mothersEarring = motherList.mapNotNull { it.motherEarring }.distinct()
        semenAndMother.addAll(activityAnimals.filter { aa -> mothersEarring.contains(aa.earring) })
      }

      val name = viewModel.context!!.getString(R.string.calves)
      val colorId = R.color.iatf_calf_indicator

      addIatfStateData(
        activityAnimals,
        iatfDataList,
        viewModel,
        name,
        colorId = colorId,
        animalList = semenAndMother,
        forcedState = motherList.size.toString()
      )
    }

    private fun addDiscardInIatfStateData(
      viewModel: ManagementProgressViewModel,
      list: List<ActivityAnimal>,
      iatfDataList: ArrayList<ActivityIatfStateData>
    ) {
      val name = viewModel.context!!.getString(R.string.discard)
      val filterFunc: (ActivityAnimal) -> Boolean = {
        it.iatfData?.let { iatfData -> JSONObject(iatfData).has(AnimalProcedures.DISCARD.name) } ?: false
      }
      val colorId = R.color.iatf_discard_indicator
      addIatfStateData(list, iatfDataList, viewModel, name, filterFunc, colorId)
    }

    private fun addBullsInIatfStateData(
      activityAnimals: List<ActivityAnimal>,
      viewModel: ManagementProgressViewModel,
      iatfDataList: ArrayList<ActivityIatfStateData>
    ) {
      // Casts the filter result to ArrayList so bull entries can be appended to it below; the
      // filter of a plain List returns a new list.
      val bullList = activityAnimals
        .filter { it.iatfData?.let { iatfData -> JSONObject(iatfData).has(AnimalProcedures.BREEDING_BULL.name) } ?: false }
        as ArrayList<ActivityAnimal>

      val bullNames = bullList
        .flatMap { it.iatfData?.let { iatfData -> listOf(JSONObject(iatfData).getString(AnimalProcedures.BREEDING_BULL_NAME.name)) } ?: emptyList() }
        .distinct()
        .filter { it.isNotEmpty() }

      // Known breeding bulls are added to the card as animals of their own
      if (bullNames.isNotEmpty()) {
        // Names without a matching breeding bull record are skipped, yet they still count in the
        // state shown on the card.
        val breedingBullsList = bullNames.mapNotNull { viewModel.dataManager.breedingBullsDao.findByName(it) }

        val activityAnimalsFromBulls = breedingBullsList.map { breedingBull ->
          ActivityAnimal(viewModel.activityId, "", false).apply {
            animalId = breedingBull.name
            earring = breedingBull.name
            animalTypeName = AnimalType.BOI.category
          }
        }

        if (activityAnimalsFromBulls.isNotEmpty()) {
          bullList.addAll(activityAnimalsFromBulls)
        }
      }

      val name = viewModel.context!!.getString(R.string.bulls)
      val colorId = R.color.colorPrimary
      addIatfStateData(
        activityAnimals,
        iatfDataList,
        viewModel,
        name,
        colorId = colorId,
        animalList = bullList,
        forcedState = bullNames.size.toString()
      )
    }
  }

}
