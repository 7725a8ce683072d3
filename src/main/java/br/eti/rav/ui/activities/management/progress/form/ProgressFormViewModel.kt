/*
 * Backs the progress form that records procedures for one animal in a management activity, and
 * mirrors changes to a Bluetooth management panel. init must run first: it reads the animal,
 * detail item, procedure set and activity id from the Intent, loads the activity's breeding bulls,
 * restores saved flags from the animal's animalProcedures and iatfData JSON, fills empty
 * insemination fields from the last saved insemination row, and sends a SET_ANIMAL_INFO summary to
 * the panel. After that, the view reads flags and step visibility through getters. Setters write
 * progressFormData, many send a SET_MANAGEMENT_INFO message through formatJsonAndSend, and many
 * ask the navigator to refresh. progressFormData is the shared state handed to the navigator on
 * save, and scale readings arrive through BluetoothDeviceHolder and are forwarded to a registered
 * WeightResponseListener.
 */
package br.eti.rav.ui.activities.management.progress.form

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.util.Log
import br.eti.rav.R
import br.eti.rav.data.DataManager
import br.eti.rav.data.model.common.ActivityDetailItem
import br.eti.rav.data.model.common.ManagementScreenMessage
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.db.AnimalInseminationData
import br.eti.rav.data.model.db.ExternalBreedingBull
import br.eti.rav.data.model.db.InseminatorData
import br.eti.rav.data.model.enums.AnimalProcedures
import br.eti.rav.data.model.enums.AnimalType
import br.eti.rav.data.model.enums.ImplantRemovedType
import br.eti.rav.data.model.enums.ManagementPanelMessageType
import br.eti.rav.data.model.enums.OvarianEvaluation
import br.eti.rav.data.model.enums.PregnancyType
import br.eti.rav.ui.activities.management.progress.ProgressFormProcedures
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.ui.main.btClient
import br.eti.rav.ui.main.btManagementScreenClient
import br.eti.rav.utils.bluetoothDeviceHolder.BluetoothDeviceHolder
import br.eti.rav.utils.managementScreenBluetooth.BluetoothClient
import br.eti.rav.utils.rx.SchedulerProvider
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

@SuppressLint("CheckResult")
class ProgressFormViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) :
    BaseViewModel(dataManager, schedulerProvider) {
    /**
     * Set in init from the base class navigator; a setter that calls refreshData before init
     * throws because this lateinit is still unset.
     */
    private lateinit var navigator: ProgressFormNavigator
    /**
     * Parsed in init from the PROGRESS_FORM_PROCEDURES JSON extra; it decides which saved flags
     * are restored and which form steps are shown.
     */
    lateinit var progressFormProcedures: ProgressFormProcedures
    /**
     * Parsed from the DETAIL_ITEM JSON extra; its first sub-item gives the management name and the
     * procedure whose activity supplies the animals used for weight comparison.
     */
    var activityDetailItem: ActivityDetailItem? = null
        private set
    private var isEditing = false
    /**
     * The animal being managed, read from the ANIMAL serializable extra; most helpers read it, so
     * they need init to have run.
     */
    private lateinit var animal: ActivityAnimal
    /**
     * Kept from init for the localized texts in setOvarianEvaluation; while it is null the panel
     * receives a null evaluation text.
     */
    private var context: Context? = null
    /**
     * Form state shared with the navigator: setters write it, getters unwrap its nullable flags
     * with !!, and save hands this object to the navigator.
     */
    var progressFormData = ProgressFormData()
    /**
     * Taken from the object_id extra; init needs it non-null to load bulls, and getActivityId
     * turns null into an empty string.
     */
    private var activityId: String? = ""
    /**
     * Bulls of this activity; the spinner labels, the index helpers and the id, earring and name
     * lookups all search this list in order.
     */
    private var breedingBulls = ArrayList<ExternalBreedingBull>()
    /**
     * Copied from the connector manager in init and used for scale reads; formatJsonAndSend reads
     * the manager's holder again on every send instead.
     */
    private var bluetoothDeviceHolder: BluetoothDeviceHolder? = null
    /**
     * Loaded from the inseminator table when the view model is constructed, before init runs.
     */
    private var inseminators = getDataManager().inseminatorDao.findAll() as ArrayList<InseminatorData>
    /**
     * Receives scale readings forwarded by the listener registered in init; each getAnimalWeight
     * call replaces it.
     */
    private var weightResponseListener: WeightResponseListener? = null

    /**
     * Text for the panel's last calving field: the last child birth date as dd/MM/yyyy, a
     * no-last-child text for animals of the VACA type, or null for any other animal.
     */
    private fun initLastChildValue(hasHeifer: Boolean, context: Context): String? {
        val lastChildBirthDate = lastChildBirthDate(animal)
        return when {
            lastChildBirthDate != null -> {
                val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                dateFormat.format(lastChildBirthDate)
            }
            hasHeifer -> context.getString(R.string.no_last_child)
            else -> null
        }
    }

    /**
     * Restores the per-procedure flags from the saved animalProcedures JSON. Each flag is true
     * only when the procedure belongs to this management and the saved value is true, so a saved
     * true for a procedure outside the current set reads as false. getBoolean throws JSONException
     * when a key is absent. With no saved JSON, only IATF D30 changes the form, by marking the
     * animal pregnant.
     */
    private fun setDataByAnimalProcedures(animal: ActivityAnimal, progressFormProcedures: ProgressFormProcedures) {
        if (animal.animalProcedures != null) {
            val data = JSONObject(animal.animalProcedures!!)
            progressFormData.isVaccinationValid = progressFormProcedures.isVaccination && data.getBoolean(AnimalProcedures.VACINACAO.name)
            progressFormData.isVermifugacaoValid = progressFormProcedures.hasVermifugation && data.getBoolean(AnimalProcedures.VERMIFUGACAO.name)
            progressFormData.isMedicacaoValid = progressFormProcedures.hasMedication && data.getBoolean(AnimalProcedures.MEDICACAO.name)
            progressFormData.isControleEctoparasitaValid =
                progressFormProcedures.hasEctoparasiteControl && data.getBoolean(AnimalProcedures.CONTROLE_ECTOPARASITAS.name)
            progressFormData.isIntervencaoCirurgicaValid =
                progressFormProcedures.hasSurgicalIntervention && data.getBoolean(AnimalProcedures.INTERVENCAO_CIRURGICA.name)
            progressFormData.isQuarentenaValid = progressFormProcedures.hasQuarantine && data.getBoolean(AnimalProcedures.QUARENTENA.name)
            progressFormData.isDescarteSanitarioValid =
                progressFormProcedures.hasSanitaryDisposal && data.getBoolean(AnimalProcedures.DESCARTE_SANITARIO.name)
            progressFormData.isAltaQuarentenaValid =
                progressFormProcedures.hasDischargeFromQuarantine && data.getBoolean(AnimalProcedures.ALTA_QUARENTENA.name)
            progressFormData.isEstacaoMontaValid = progressFormProcedures.hasMountStation && data.getBoolean(AnimalProcedures.ESTACAO_MONTA.name)
            progressFormData.isDesmameValid = progressFormProcedures.hasWeaning && data.getBoolean(AnimalProcedures.DESMAME.name)
            progressFormData.isTratamentoAbortoValid =
                progressFormProcedures.hasAbortionTreatment && data.getBoolean(AnimalProcedures.DIAGNOSTICO_TRATAMENTO_ABORTO.name)
            // One flag serves the earring check, bull evaluation and matrix evaluation; any of the
            // three that is enabled and saved as true makes it true.
            progressFormData.isEarringValid = (progressFormProcedures.isEarringCheck && data.getBoolean(AnimalProcedures.VERIFICACAO_BRINCO_IDENTIFICACAO.name)) ||
                    (progressFormProcedures.hasBullEvaluation && data.getBoolean(AnimalProcedures.AVALIACAO_TOURO.name)) ||
                    (progressFormProcedures.hasMatrixEvaluation && data.getBoolean(AnimalProcedures.AVALIACAO_MATRIZES.name))
            progressFormData.isEarringApplicationValid =
                progressFormProcedures.isEarringApplication && data.getBoolean(AnimalProcedures.APLICACAO_BRINCO.name)
            // Insemination also counts as present when the IATF D10-D12 step is in the set.
            progressFormData.isInseminationValid = (progressFormProcedures.hasInsemination || hasIATFD10ToD12()) && data.getBoolean(AnimalProcedures.INSEMINACAO.name)
            // A missing weight leaves the field empty, and a missing ecc gives a body score of 1.
            progressFormData.weightString = animal.weight?.toString() ?: ""
            progressFormData.bodyScore = animal.ecc?.toFloat() ?: 1f
            // Elvis binds tighter than >=, so a null pregnancyTime becomes -1 and reads as not
            // pregnant; 0 or more counts as pregnant when pregnancy verification is part of the
            // set.
            val pregnant = progressFormProcedures.hasPregnancyVerification() && animal.pregnancyTime?:-1 >= 0
            // setIsPregnant also calls navigator.refreshData, which is why init assigns the
            // navigator before this method runs.
            setIsPregnant(pregnant)
            if (pregnant) {
                // A stored type of 0 maps to DAY; any other value, or null, maps to MONTH.
                val pregnancyType = animal.pregnancyType?.let { if (it == 0) PregnancyType.DAY else PregnancyType.MONTH } ?: PregnancyType.MONTH
                val pregnancyTime = animal.pregnancyTime
                progressFormData.pregnancyType = pregnancyType
                // Example: type 0 with time 2 gives DAY and 60, while type 1 with time 2 keeps 2.
                // The !! holds because pregnant implies a non-null time.
                progressFormData.pregnancyTime = if (pregnancyType == PregnancyType.DAY) pregnancyTime!! * 30 else pregnancyTime!!
            }
        } else if (progressFormProcedures.hasIATFD30) {
            setIsPregnant(true)
        }
    }

    /**
     * Restores the IATF answers from the saved iatfData JSON, each one gated by the IATF stage
     * that asks it. Missing keys take the opt defaults: reproductive problem, second attempt and
     * perform insemination default to true, and implant received and discard default to false.
     * Nothing happens when iatfData is null; in that case setInseminationAnimalValues fills the
     * D10-D12 fields.
     */
    private fun setIATFDataByAnimalProcedures(animal: ActivityAnimal, progressFormProcedures: ProgressFormProcedures) {
        if (animal.iatfData != null) {
            val data = JSONObject(animal.iatfData!!)
            progressFormData.anyReproductiveProblem = hasIATFD0OrIATFD30() && data.optBoolean(AnimalProcedures.ANY_REPRODUCTIVE_PROBLEM.name, true)
            progressFormData.isImplantReceived = hasIATFD0OrIATFD30() && data.optBoolean(AnimalProcedures.RECEIVED_IMPLANT.name, false)
            progressFormData.isPerformSecondAttempt = hasIATF() && data.optBoolean(AnimalProcedures.PERFORM_SECOND_ATTEMPT.name, true)
            progressFormData.isDiscardAnimal = hasIATF() && data.optBoolean(AnimalProcedures.DISCARD_ANIMAL.name, false)
            progressFormData.observation = if (hasIATF() && data.has(AnimalProcedures.OBSERVATION.name)) data.getString(AnimalProcedures.OBSERVATION.name) else ""
            // A missing key, or a stored value that reads as the text "null", falls back to
            // BIG_FOL; any other text must be an OvarianEvaluation name or valueOf throws.
            progressFormData.ovarianEvaluation =
                if (hasIATFD0OrIATFD30() && data.has(AnimalProcedures.OVARIAN_EVALUATION.name) && data.getString(AnimalProcedures.OVARIAN_EVALUATION.name) != "null") {
                    OvarianEvaluation.valueOf(data.getString(AnimalProcedures.OVARIAN_EVALUATION.name))
                } else {
                    OvarianEvaluation.BIG_FOL
                }
            // Outside IATF D6-D9, or with no saved value, the type is YES; a saved text that is
            // not an ImplantRemovedType name makes valueOf throw.
            progressFormData.implantRemovedType =
                if (hasIATFD6ToD9() && data.has(AnimalProcedures.IMPLANT_REMOVED.name)) {
                    ImplantRemovedType.valueOf(data.getString(AnimalProcedures.IMPLANT_REMOVED.name))
                } else {
                    ImplantRemovedType.YES
                }
            progressFormData.isPerformInsemination = hasIATFD6ToD9() && data.optBoolean(AnimalProcedures.PERFORM_INSEMINATION.name, true) || false
            // The saved bull id is resolved to that bull's earring, or to its name, from this
            // activity's list; an id not found in the list gives an empty string.
            progressFormData.selectedBreedingBull =
                if (hasIATFD10ToD12() && data.has(AnimalProcedures.BREEDING_BULL.name)) getBullEarringSelectedById(data.getString(AnimalProcedures.BREEDING_BULL.name)) else ""
            // Name, code and inseminator are kept only when they match an entry in the current
            // lists; otherwise they become empty strings.
            progressFormData.selectedBreedingBullName = if (hasIATFD10ToD12() && data.has(AnimalProcedures.BREEDING_BULL_NAME.name)) getBullNameSelected(data.getString(AnimalProcedures.BREEDING_BULL_NAME.name)) else ""
            progressFormData.selectedBreedingBullCode = if (hasIATFD10ToD12() && data.has(AnimalProcedures.BREEDING_BULL_CODE.name)) getBullCodeSelected(data.getString(AnimalProcedures.BREEDING_BULL_CODE.name)) else ""
            progressFormData.selectedInseminatorName = if (hasIATFD10ToD12() && data.has(AnimalProcedures.INSEMINATOR_NAME.name)) getInseminatorNameSelected(data.getString(AnimalProcedures.INSEMINATOR_NAME.name)) else ""
            // Runs after selectedBreedingBull is set, because the fallback reads the departure
            // number stored on the bull that this value names.
            progressFormData.departureNumber =
                if (hasIATFD10ToD12() && data.has(AnimalProcedures.DEPARTURE_NUMBER.name)) data.getString(AnimalProcedures.DEPARTURE_NUMBER.name) else getBullDepartureNumberSelected(
                    progressFormData.selectedBreedingBull
                )
        }
    }

    fun removeManagement() {
        navigator.removeManagement(animal, activityDetailItem, activityId)
    }

    /**
     * Hands the current animal, form state, detail item and activity id to the navigator, which
     * does the saving.
     */
    fun save() {
        navigator.save(animal, progressFormData, activityDetailItem, activityId)
    }

    fun cancel() {
        navigator.cancel()
    }

    /**
     * Stores the score and sends it to the panel as updatedEcc, without refreshing the form.
     */
    fun setBodyScore(bodyScore: Float) {
        progressFormData.bodyScore = bodyScore
        val message = ManagementScreenMessage()
        message.messageType = ManagementPanelMessageType.SET_MANAGEMENT_INFO
        message.updatedEcc = bodyScore.toDouble()
        formatJsonAndSend(message)
    }

    /**
     * Only stores the flag and refreshes the form; nothing is sent to the panel here.
     */
    fun setIsPregnant(isPregnant: Boolean) {
        progressFormData.isPregnant = isPregnant
        navigator.refreshData()
    }

    fun setAnyReproductiveProblem(anyReproductiveProblem: Boolean) {
        progressFormData.anyReproductiveProblem = anyReproductiveProblem
        val message = ManagementScreenMessage()
        message.messageType = ManagementPanelMessageType.SET_MANAGEMENT_INFO
        message.reproductiveProblem = anyReproductiveProblem
        formatJsonAndSend(message)
        navigator.refreshData()
    }

    /**
     * The panel receives the localized label for the evaluation, not the enum name; with no
     * context the label is null.
     */
    fun setOvarianEvaluation(ovarianEvaluation: OvarianEvaluation) {
        val toastMsg: String? = when (ovarianEvaluation) {
            OvarianEvaluation.SMALL_FOL -> context?.getString(R.string.small_fol)
            OvarianEvaluation.BIG_FOL -> context?.getString(R.string.big_fol)
            OvarianEvaluation.CL -> context?.getString(R.string.cl)
            OvarianEvaluation.MEDIUM_FOL -> context?.getString(R.string.medium_fol)
        }
        progressFormData.ovarianEvaluation = ovarianEvaluation
        val message = ManagementScreenMessage()
        message.messageType = ManagementPanelMessageType.SET_MANAGEMENT_INFO
        message.ovarianEvaluation = toastMsg
        formatJsonAndSend(message)
        navigator.refreshData()
    }

    /**
     * Always reports the animal as pregnant, with the time text exactly as the caller gives it.
     */
    fun sendPregnancyTimeToManagementScreen(pregnancyTime: String) {
        val message = ManagementScreenMessage()
        message.messageType = ManagementPanelMessageType.SET_MANAGEMENT_INFO
        message.isPregnant = true
        message.pregnancyTime = pregnancyTime
        formatJsonAndSend(message)
    }

    fun sendWeightToManagementScreen(weight: String) {
        if (weight.isNotEmpty()) {
            val message = ManagementScreenMessage()
            message.messageType = ManagementPanelMessageType.SET_MANAGEMENT_INFO
            message.updatedWeight = weight.toDouble()
            formatJsonAndSend(message)
        }
    }

    /**
     * Stores the type and sends a fixed label for it. The insemination flag sent is true only for
     * YES, so LOST and NO both report no insemination to the panel.
     */
    @SuppressLint("StringFormatMatches")
    fun setImplantRemoved(implantRemovedType: ImplantRemovedType) {
        progressFormData.implantRemovedType = implantRemovedType
        val message = ManagementScreenMessage()
        val hasImplant = implantRemovedType == ImplantRemovedType.YES
        val implantText = when (implantRemovedType) {
            ImplantRemovedType.LOST -> "Implante Perdido"
            ImplantRemovedType.NO -> "Implante n remov."
            else -> "Implante removido"
        }
        message.messageType = ManagementPanelMessageType.SET_MANAGEMENT_INFO
        message.implantRemoved = implantText
        message.insemination = hasImplant
        formatJsonAndSend(message)
        navigator.refreshData()
    }

    fun setIsImplantReceived(isImplantReceived: Boolean) {
        progressFormData.isImplantReceived = isImplantReceived
        val message = ManagementScreenMessage()
        message.messageType = ManagementPanelMessageType.SET_MANAGEMENT_INFO
        message.implantReceived = isImplantReceived
        formatJsonAndSend(message)
        navigator.refreshData()
    }

    fun setIsPerformSecondAttempt(isPerformSecondAttempt: Boolean) {
        progressFormData.isPerformSecondAttempt = isPerformSecondAttempt
        val message = ManagementScreenMessage()
        message.messageType = ManagementPanelMessageType.SET_MANAGEMENT_INFO
        message.secondAttempt = isPerformSecondAttempt
        formatJsonAndSend(message)
        navigator.refreshData()
    }

    /**
     * Like the other IATF setters, this stores the answer, sends it as one SET_MANAGEMENT_INFO
     * field and refreshes, so the step visibility rules are read again.
     */
    fun setIsDiscardAnimal(isDiscardAnimal: Boolean) {
        progressFormData.isDiscardAnimal = isDiscardAnimal
        val message = ManagementScreenMessage()
        message.messageType = ManagementPanelMessageType.SET_MANAGEMENT_INFO
        message.discard = isDiscardAnimal
        formatJsonAndSend(message)
        navigator.refreshData()
    }

    // Region Form Animal Info

    fun toLocalDate(date: Date): LocalDate {
        // Converts through the default time zone, so the result is the local calendar day of the
        // instant.
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
    }

    fun toDate(localDate: LocalDate): Date {
        // Returns midnight at the start of that day in the default zone; toLocalDate of the result
        // gives the same day back.
        return Date.from(localDate.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant())
    }

    /**
     * True when the last calving was less than eight months ago: 5 months gives years 0 and months
     * 5, so true, while 1 year 2 months gives false. A null date gives false.
     */
    fun animalGaveBirth(calfBirthday: Date?): Boolean {
        if (calfBirthday == null) return false
        val dateUnits = calculateAgeUnits(calfBirthday)
        val months = dateUnits.second
        val years = dateUnits.first
        return years == 0 && months < 8
    }

    /**
     * Builds a readable age from the years, months and days since the date. Years come first with
     * any leftover months appended; otherwise months alone, otherwise days alone, and days are
     * dropped whenever months or years exist. Example: 2 years 3 months uses the plural year text
     * and the plural and-month text. A null date gives "-", and a date of today or later leaves
     * every unit at 0 or below, so the result is an empty string.
     */
    fun ageValue(birthDate: Date?, context: Context): String {
        if (birthDate == null) return "-"

        var age = ""
        val ageUnits = calculateAgeUnits(birthDate)
        val years = ageUnits.first
        val months = ageUnits.second
        val days = ageUnits.third

        when {
            years > 0 -> {
                age = ageValueFormatUnit(years, R.string.age_year, R.string.age_year_plural, context)
                if (months > 0) age += " " + ageValueFormatUnit(months, R.string.age_and_month, R.string.age_and_month_plural, context)
            }
            months > 0 -> age = ageValueFormatUnit(months, R.string.age_month, R.string.age_month_plural, context)
            days > 0 -> age = ageValueFormatUnit(days, R.string.age_day, R.string.age_day_plural, context)
        }
        return age
    }

    /**
     * Picks the plural text only for counts above 1, so 1 uses the singular; the count is passed
     * as a string format argument.
     */
    private fun ageValueFormatUnit(i: Int, singular: Int, plural: Int, context: Context): String {
        val escolhe = if (i > 1) plural else singular
        return context.getString(escolhe, i.toString())
    }

    /**
     * Period.between the local date of the birth instant and today splits the span into calendar
     * years, leftover months and leftover days, returned in that order.
     */
    private fun calculateAgeUnits(birthDate: Date): Triple<Int, Int, Int> {
        val currentDate = Date()

        val birth = Calendar.getInstance().apply { time = birthDate }
        val current = Calendar.getInstance().apply { time = currentDate }

        val period = Period.between(birthDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(), LocalDate.now())
        val years = period.years
        val months = period.months
        val days = period.days

        return Triple(years, months, days)
    }

    /**
     * Parses the birthday with date and time as yyyy-MM-dd HH:mm:ss; every caller checks birthday
     * for null before calling.
     */
    private fun birthDate(animal: ActivityAnimal): Date? {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.parse(animal.birthday ?: "")
    }

    /**
     * Idle time. With a last calving date, it is the time since one month after that calving;
     * otherwise, for animals at least one year old, the time since thirteen months after birth; in
     * all other cases null. Example: a calving four months ago gives 3 months. A shifted date that
     * is still in the future yields an empty string from ageValue.
     */
    fun idlenessValue(animal: ActivityAnimal, context: Context): String? {
        val lastChildBirthdate = lastChildBirthDate(animal)
        val birthdateUnits = if (animal.birthday != null) calculateAgeUnits(birthDate(animal)!!) else null

        return when {
            lastChildBirthdate != null -> {
                val localBirthDate = toLocalDate(lastChildBirthdate)
                val monthAfterBirthDate = localBirthDate.plusMonths(1)
                ageValue(toDate(monthAfterBirthDate), context)
            }
            birthdateUnits != null && birthdateUnits.first >= 1 -> {
                val monthAfterBirthDate = toLocalDate(birthDate(animal)!!).plusMonths(13)
                ageValue(toDate(monthAfterBirthDate), context)
            }
            else -> null
        }
    }

    /**
     * Parses birthdayLastChild as yyyy-MM-dd; null means there is no recorded calving.
     */
    fun lastChildBirthDate(animal: ActivityAnimal): Date? {
        val birthdayLastChild = animal.birthdayLastChild ?: return null
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.parse(birthdayLastChild)
    }

    /**
     * Builds the label and value rows for the animal info panel, using the data manager's context.
     * filterNotNull drops rows whose value is null, so the order, last child, last child info,
     * idleness, castrated, mother and father rows appear only when they apply. The list order is
     * the display order, and earring and animalTypeName must be non-null because of the !! in the
     * list.
     */
    fun getAnimalInfoList(): ArrayList<AnimalInfo> {
        val context = getDataManager().context

        val gender = context.getString(if (animal.gender == "M") R.string.male else R.string.female)

        // The order row and the no-last-child text apply only when the type name equals the VACA
        // value.
        val hasHeifer = animal.animalTypeName == AnimalType.getAnimalValueTypeByEnum(AnimalType.VACA)

        val number = context.getString(R.string.gender)
        val numberValue = gender

        val category = context.getString(R.string.number)
        val categoryValue = animal.earring

        val currentWeight = context.getString(R.string.category)
        val currentWeightValue = animal.animalTypeName

        val batch = context.getString(R.string.current_weight)
        // A missing current weight is shown as 0 with the weight unit.
        val batchValue = context.getString(R.string.weight_with_unit, animal.currentWeight ?: "0")

        val origin = context.getString(R.string.batch)
        val originValue = animal.batchName ?: context.getString(R.string.no_batch)

        val origin2 = context.getString(R.string.origin)
        val origin2Value = animal.origin ?: context.getString(R.string.no_origin)

        val order = context.getString(R.string.order)
        val orderValue = if (hasHeifer) animal.order ?: context.getString(R.string.no_order) else null

        val lastChild = context.getString(R.string.last_child_label)
        val lastChildValue = animalInfoLastChildValue(hasHeifer, context)

        val lastChildInfo = context.getString(R.string.last_child_info)
        val lastChildInfoValue = animalInfoLastChildInfoValue(context)

        val idleness = context.getString(R.string.idleness)
        val idlenessValue = idlenessValue(animal, context)

        val castrated = context.getString(R.string.castrated_animal_doubt)
        // Only males, gender "M", get a castrated row, and a null castrated value shows as no.
        val castratedValue =
            if (animal.gender == "M") context.getString(if (animal.castrated == true) R.string.yes else R.string.no) else null

        val matrixNumber = context.getString(R.string.matrix_number)
        val matrixNumberValue = animal.motherEarring

        val bullNumber = context.getString(R.string.bull_number)
        val bullNumberValue = animal.fatherEarring

        val age = context.getString(R.string.age)
        val ageValue = ageValue(if (animal.birthday != null) birthDate(animal) else null, context)

        return arrayListOf(
            AnimalInfo(category, categoryValue!!),
            orderValue?.let { AnimalInfo(order, it) },
            lastChildValue?.let { AnimalInfo(lastChild, it) },
            lastChildInfoValue?.let { AnimalInfo(lastChildInfo, it) },
            idlenessValue?.let { AnimalInfo(idleness, it) },
            AnimalInfo(batch, batchValue),
            AnimalInfo(age, ageValue),
            AnimalInfo(number, numberValue),
            AnimalInfo(currentWeight, currentWeightValue!!),
            AnimalInfo(origin, originValue),
            AnimalInfo(origin2, origin2Value),
            castratedValue?.let { AnimalInfo(castrated, it) },
            matrixNumberValue?.let { AnimalInfo(matrixNumber, it) },
            bullNumberValue?.let { AnimalInfo(bullNumber, it) },
        ).filterNotNull() as ArrayList<AnimalInfo>
    }

    /**
     * Gives the same result as initLastChildValue: the formatted date, a no-last-child text for
     * the VACA type, or null.
     */
    private fun animalInfoLastChildValue(hasHeifer: Boolean, context: Context): String? {
        val lastChildBirthDate = lastChildBirthDate(animal)
        return when {
            lastChildBirthDate != null -> {
                val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                dateFormat.format(lastChildBirthDate)
            }
            hasHeifer -> context.getString(R.string.no_last_child)
            else -> null
        }
    }

    /**
     * Joins the last child's earring with its age; with no last calving date the age part is "-".
     * No earring means no row.
     */
    private fun animalInfoLastChildInfoValue(context: Context): String? {
        if (animal.lastChildEarring == null) return null

        val lastChildBirthDate = lastChildBirthDate(animal)
        return animal.lastChildEarring + " - " + ageValue(lastChildBirthDate, context)
    }
    // endregion

    fun animalAlreadyEdited(): Boolean {
        // Any saved procedure JSON or IATF JSON counts as already edited.
        return animal.iatfData != null || animal.animalProcedures != null
    }

    // region Data Validation
    private fun hasInseminationValid() = progressFormData.isInseminationValid!!

    /**
     * These unwraps throw if the flag in progressFormData is still null.
     */
    private fun hasPerformInsemination() = progressFormData.isPerformInsemination!!

    private fun isPregnant() = progressFormData.isPregnant!!

    private fun hasIATFD0() = progressFormProcedures.hasIATFD0

    private fun hasIATFD6ToD9() = progressFormProcedures.hasIATFD6_D9

    private fun hasIATFD10ToD12() = progressFormProcedures.hasIATFD10_D12

    private fun hasIATFD30() = progressFormProcedures.hasIATFD30

    /**
     * True at IATF D10-D12 when the insemination flag is false, which is the case that asks about
     * a second attempt.
     */
    private fun hasIATFD10ToD12AndInseminationValid() = hasIATFD10ToD12() && !hasInseminationValid()

    private fun hasIATFD0OrIATFD30() = hasIATFD0() || hasIATFD30()

    private fun hasIATF() = progressFormProcedures.hasIATF()

    private fun hasEarringValid() = progressFormData.isEarringValid!!

    /**
     * Name of the first sub-item plus a count of the others. Example: three sub-items give "Name
     * (+2)", and one gives the name followed by a space. Throws when the detail item or its
     * sub-items are null.
     */
    fun getManagementName(): String {
        val nextItemsSize = activityDetailItem!!.subItems!!.size
        return activityDetailItem!!.subItems!![0].name!! + ' ' + if (nextItemsSize > 1) "(+${nextItemsSize - 1})" else ""
    }

    fun getAnimalEarring(): String {
        return animal.earring!!
    }

    fun isVaccinationValid() = progressFormData.isVaccinationValid!!

    fun isPerformInsemination() = hasPerformInsemination()

    /**
     * Stores the switch and sends it as the insemination field; the refresh re-reads the second
     * attempt and discard rules that depend on it.
     */
    fun setPerformInsemination(isPerformInsemination: Boolean) {
        progressFormData.isPerformInsemination = isPerformInsemination
        val message = ManagementScreenMessage()
        message.messageType = ManagementPanelMessageType.SET_MANAGEMENT_INFO
        message.insemination = isPerformInsemination
        formatJsonAndSend(message)
        navigator.refreshData()
    }

    fun isVermifugationValid() = progressFormData.isVermifugacaoValid!!

    fun isMedicationValid() = progressFormData.isMedicacaoValid!!

    fun isEctoparasiteControleValid() = progressFormData.isControleEctoparasitaValid!!

    /**
     * This setter and the other plain setters below only store the flag; unlike setIsVaccinated,
     * they send nothing to the panel.
     */
    fun setEctoparasiteControlValid(value: Boolean) {
        progressFormData.isControleEctoparasitaValid = value
    }

    fun isSurgicalInterventionValid() = progressFormData.isIntervencaoCirurgicaValid!!

    fun setSurgicalInterventionValid(value: Boolean) {
        progressFormData.isIntervencaoCirurgicaValid = value
    }

    fun isQuarantineValid() = progressFormData.isQuarentenaValid!!

    fun setQuarantineValid(value: Boolean) {
        progressFormData.isQuarentenaValid = value
    }

    fun isDischargeFromQuarantineValid() = progressFormData.isAltaQuarentenaValid!!

    fun setDischargeFromQuarantineValid(value: Boolean) {
        progressFormData.isAltaQuarentenaValid = value
    }

    fun isMountStationValid() = progressFormData.isEstacaoMontaValid!!

    fun setMountStationValid(value: Boolean) {
        progressFormData.isEstacaoMontaValid = value
    }

    fun isWeaningValid() = progressFormData.isDesmameValid!!

    fun setWeaningValid(value: Boolean) {
        progressFormData.isDesmameValid = value
    }

    fun isAbortionTreatmentValid() = progressFormData.isTratamentoAbortoValid!!

    fun setAbortionTreatmentValid(value: Boolean) {
        progressFormData.isTratamentoAbortoValid = value
    }

    fun isEarringValid() = hasEarringValid()

    fun setEarringValid(value: Boolean) {
        // The stored flag is the inverse of the argument, so passing true records the earring as
        // not valid and sends earringVerificationDone as false.
        progressFormData.isEarringValid = !value
        val message = ManagementScreenMessage()
        message.messageType = ManagementPanelMessageType.SET_MANAGEMENT_INFO
        message.earringVerificationDone = !value
        formatJsonAndSend(message)
        navigator.refreshData()
    }

    fun isEarringApplicationValid() = progressFormData.isEarringApplicationValid!!

    fun setEarringApplicationValid(value: Boolean) {
        // Earring application keeps its own flag; matrix evaluation and bull evaluation write
        // the same earringValid flag as the earring check.
        progressFormData.isEarringApplicationValid = value
    }

    fun isMatrixEvaluationValid() = hasEarringValid()

    /**
     * Writes the same earringValid flag as the earring check and bull evaluation, but without
     * inverting the value.
     */
    fun setMatrixEvaluationValid(value: Boolean) {
        progressFormData.isEarringValid = value
    }

    fun isBullEvaluationValid() = hasEarringValid()

    fun setBullEvaluationValid(value: Boolean) {
        progressFormData.isEarringValid = value
    }

    fun isSanitaryDisposalValid() = progressFormData.isDescarteSanitarioValid!!

    fun setSanitaryDisposalValid(value: Boolean) {
        progressFormData.isDescarteSanitarioValid = value
    }

    fun isInseminationValid() = hasInseminationValid()

    /**
     * This flag also drives isBullSelectorVisible at IATF D10-D12 and the second attempt rule, so
     * the form refreshes after sending.
     */
    fun setInseminationValid(value: Boolean) {
        progressFormData.isInseminationValid = value
        val message = ManagementScreenMessage()
        message.messageType = ManagementPanelMessageType.SET_MANAGEMENT_INFO
        message.insemination = value
        formatJsonAndSend(message)
        navigator.refreshData()
    }

    /**
     * Sends to the panel before storing the flag, and does not refresh the form.
     */
    fun setIsVaccinated(value: Boolean) {
        val message = ManagementScreenMessage()
        message.messageType = ManagementPanelMessageType.SET_MANAGEMENT_INFO
        message.vaccination = value
        formatJsonAndSend(message)
        progressFormData.isVaccinationValid = value
    }

    fun setVermifugationValid(value: Boolean) {
        progressFormData.isVermifugacaoValid = value
    }

    fun setIsMedicated(value: Boolean) {
        progressFormData.isMedicacaoValid = value
    }

    // Set by the perform-insemination switch; a valid insemination on IATF D10-D12 also shows it.
    var isBullSelectorVisible = false
        get() = field || (progressFormData.isInseminationValid!! && progressFormProcedures.hasIATFD10_D12)

    /**
     * Spinner labels: name and earring joined by " - ", the name alone when there is no earring,
     * or the earring when the name is empty; bulls with neither are left out. Example: name Rex
     * and earring 123 give "Rex - 123".
     */
    val bullSpinnerList: List<String> get() {
        val value: ArrayList<String> = ArrayList()
        breedingBulls.map {
            val bullName = if (it.name.isNullOrEmpty()) {
                it.earring
            } else {
                it.name + if (it.earring.isNullOrEmpty()) "" else " - " + it.earring
            }
            if (bullName != null) value.add(bullName)
        }
        return value
    }

    /**
     * Takes the first bull in list order whose earring, or name when the earring is null, appears
     * inside the chosen label, so "Rex - 123" matches earring 123. With no match the id becomes
     * null and name and code become empty. A bull with neither an earring nor a name throws on the
     * !!.
     */
    fun setBullSelected(selectedValue: String) {
        val selectedBull = breedingBulls.firstOrNull { a -> selectedValue.contains((a.earring ?: a.name)!!) }
        progressFormData.selectedBreedingBull = selectedBull?.id
        progressFormData.selectedBreedingBullName = selectedBull?.name ?: ""
        progressFormData.selectedBreedingBullCode = selectedBull?.code ?: ""
    }

    val indexOfBullSelected: Int get() {
        // The selected value holds either the bull id (set by setBullSelected) or its earring or
        // name (set on load), so both are compared.
        val index = breedingBulls.indexOfFirst { progressFormData.selectedBreedingBull == it.id || progressFormData.selectedBreedingBull == (it.earring ?: it.name) }
        return index
    }

    /**
     * bullSelected indexes breedingBulls directly, and an index outside the list throws.
     */
    fun getCodeFromBullSelected(bullSelected: Int): String {
        return breedingBulls[bullSelected].code ?: ""
    }

    fun getDepartureNumberFromBullSelected(bullSelected: Int): String {
        return breedingBulls[bullSelected].departureNumber ?: ""
    }

    /**
     * Returns the earring of the bull with that id, its name when the earring is null, or an empty
     * string when no bull has the id.
     */
    private fun getBullEarringSelectedById(bullId: String): String? {
        val selectedBull = breedingBulls.firstOrNull { a -> a.id == bullId }
        return selectedBull?.earring ?: breedingBulls.firstOrNull { a -> a.id == bullId }?.name ?: ""
    }

    /**
     * Returns the name only if a bull in this activity has it, otherwise an empty string;
     * getBullCodeSelected does the same for the code.
     */
    private fun getBullNameSelected(bullName: String): String? {
        val selectedBull = breedingBulls.firstOrNull { a -> a.name == bullName }
        return selectedBull?.name ?: ""
    }

    private fun getBullCodeSelected(bullCode: String): String? {
        val selectedBull = breedingBulls.firstOrNull { a -> a.code == bullCode }
        return selectedBull?.code ?: ""
    }

    val breedingBullsList: List<ExternalBreedingBull> get() = breedingBulls

    /**
     * Replaces the list reference; later removals build a new list rather than changing the one
     * passed in.
     */
    fun setBreedingBullsList(breedingBulls: ArrayList<ExternalBreedingBull>) {
        this.breedingBulls = breedingBulls
    }

    fun removeBullFromListById(bullId: String) {
        breedingBulls = ArrayList(breedingBulls.filter { a -> a.id != bullId })
    }

    /**
     * Inseminators without a name are left out of the labels.
     */
    val inseminatorSpinnerList: List<String> get() {
        return inseminators.mapNotNull { it.name }
    }

    /**
     * The first inseminator whose name appears in the label wins, and no match stores an empty
     * name; a null name in the list throws on the !!.
     */
    fun setInseminatorSelected(selectedValue: String) {
        val selectedInseminator = inseminators.firstOrNull { a -> selectedValue.contains(a.name!!) }
        progressFormData.selectedInseminatorName = selectedInseminator?.name ?: ""
    }

    /**
     * Position in inseminators of the stored name, or -1 when none matches.
     */
    val inseminatorSelected: Int get() {
        val index = inseminators.indexOfFirst { progressFormData.selectedInseminatorName == it.name }
        return index
    }

    private fun getInseminatorNameSelected(name: String): String? {
        val selectedInseminator = inseminators.firstOrNull { a -> a.name == name }
        return selectedInseminator?.name ?: ""
    }

    var inseminatorList: ArrayList<InseminatorData>
        get() = inseminators
        set(newInseminatorsList) { this.inseminators = newInseminatorsList }

    fun removeInseminatorListByName(name: String) {
        inseminators = ArrayList(inseminators.filter { a -> a.name != name })
    }

    /**
     * Keeps the listener, then asks the scale for a reading. The reply arrives through the
     * weightScaleListener set in init, and only positive weights reach this listener. Without a
     * device holder nothing is requested.
     */
    fun getAnimalWeight(weightResponseListener: WeightResponseListener) {
        this.weightResponseListener = weightResponseListener
        bluetoothDeviceHolder?.let { it.getWeight() }
    }

    /**
     * Stores the reading as text; for example, 350.5f becomes "350.5".
     */
    fun setWeight(weight: Float) {
        progressFormData.weightString = weight.toString()
    }

    fun isWeightScaleConnected(): Boolean = bluetoothDeviceHolder?.isWeightScaleConnected() ?: false

    /**
     * Insemination is also offered at IATF D10-D12.
     */
    fun hasInseminationProcedure(): Boolean {
        return progressFormProcedures.hasInsemination || hasIATFD10ToD12()
    }

    /**
     * Body score is also offered at IATF D0.
     */
    fun hasBodyScoreProcedure(): Boolean {
        return progressFormProcedures.hasBodyScore || hasIATFD0()
    }

    /**
     * Pregnancy verification is also offered at IATF D0 and D30.
     */
    fun hasPregnancyVerificationProcedure(): Boolean {
        return progressFormProcedures.isPregnantVerification || hasIATFD0OrIATFD30()
    }

    /**
     * The reproductive problem, ovarian evaluation and received implant steps share this rule:
     * IATF D0 or D30, and the animal not pregnant.
     */
    fun shouldShowReproductiveProblemFormStep() = hasIATFD0OrIATFD30() && !isPregnant()

    fun shouldShowOvarianEvaluationFormStep() = shouldShowReproductiveProblemFormStep()

    fun shouldShowReceivedImplantFormStep() = shouldShowReproductiveProblemFormStep()

    /**
     * && binds tighter than ||, so any of three cases shows the step: the implant step is shown
     * and no implant was received; IATF D6-D9 with insemination switched off; or IATF D10-D12 with
     * the insemination flag false.
     */
    fun shouldShowPerformSecondAttemptFormStep(): Boolean {
        return (shouldShowReceivedImplantFormStep() && !progressFormData.isImplantReceived!!)
                || hasIATFD6ToD9() && !hasPerformInsemination()
                || hasIATFD10ToD12AndInseminationValid()
    }

    /**
     * Shown only when the second attempt step is shown and its answer is no, within an IATF stage
     * that has that step.
     */
    fun shouldShowDiscardAnimalFormStep(): Boolean {
        return (hasIATFD6ToD9() || hasIATFD0OrIATFD30() || hasIATFD10ToD12AndInseminationValid()) && shouldShowPerformSecondAttemptFormStep() && !progressFormData.isPerformSecondAttempt!!
    }

    /**
     * At IATF D6-D9 the insemination step depends on implantNotRemoved from ProgressFormData.
     */
    fun shouldShowPerformInseminationFormStep() = hasIATFD6ToD9() && progressFormData.implantNotRemoved()

    /**
     * Writes the number on the matching bull, on the form and on the bull's database row together;
     * when no bull matches nothing changes, including the form value.
     */
    fun setDepartureNumber(departureNumber: String) {
        val selectedBreedingBull = progressFormData.selectedBreedingBull
        // The selected value may hold an id, an earring or a name, so all are tried.
        val bullIndexById = breedingBulls.indexOfFirst { selectedBreedingBull == it.id || selectedBreedingBull == it.earring || selectedBreedingBull == it.name }
        if (bullIndexById != -1) {
            breedingBulls[bullIndexById].departureNumber = departureNumber
            progressFormData.departureNumber = departureNumber
            getDataManager().breedingBullsDao.update(breedingBulls[bullIndexById])
        }
    }

    /**
     * Matches by earring or name only, which is what the load path stores in selectedBreedingBull.
     */
    private fun getBullDepartureNumberSelected(selectedBull: String?): String {
        val bull = breedingBulls.firstOrNull { selectedBull == it.earring || selectedBull == it.name }
        return bull?.departureNumber ?: ""
    }

    /**
     * Keeps a single saved row of insemination choices: any existing rows are deleted before the
     * insert. Null form values are saved as empty strings, which setInseminationAnimalValues later
     * reads back.
     */
    fun setAnimalInseminationDataInDatabase() {
        val data = AnimalInseminationData()
        data.selectedBreedingBull = progressFormData.selectedBreedingBull ?: ""
        data.selectedBreedingBullName = progressFormData.selectedBreedingBullName ?: ""
        data.selectedBreedingBullCode = progressFormData.selectedBreedingBullCode ?: ""
        data.selectedInseminatorName = progressFormData.selectedInseminatorName ?: ""
        data.departureNumber = progressFormData.departureNumber ?: ""
        if (getDataManager().animalInseminationDao.getData() == null) {
            getDataManager().animalInseminationDao.insert(data)
        } else {
            getDataManager().animalInseminationDao.deleteAll()
            getDataManager().animalInseminationDao.insert(data)
        }
    }

    // Fills the empty insemination fields with the last insemination data saved in the database
    private fun setInseminationAnimalValues(notContainData: Boolean) {
        // Runs only at IATF D10-D12 for animals without saved IATF data.
        if (hasIATFD10ToD12() && notContainData) {
            val data = getDataManager().animalInseminationDao.getData()
            // A null or empty field falls back to the saved row, resolved against this activity's
            // bulls and inseminators; values not found there become empty strings. The departure
            // number is copied without a lookup.
            progressFormData.selectedBreedingBull = progressFormData.selectedBreedingBull.takeIf { it != "" }
                ?: data?.selectedBreedingBull?.let { getBullEarringSelectedById(it) ?: "" } ?: ""
            progressFormData.selectedBreedingBullName = progressFormData.selectedBreedingBullName.takeIf { it != "" }
                ?: data?.selectedBreedingBullName?.let { getBullNameSelected(it) ?: "" } ?: ""
            progressFormData.selectedBreedingBullCode = progressFormData.selectedBreedingBullCode.takeIf { it != "" }
                ?: data?.selectedBreedingBullCode?.let { getBullCodeSelected(it) ?: "" } ?: ""
            progressFormData.selectedInseminatorName = progressFormData.selectedInseminatorName.takeIf { it != "" }
                ?: data?.selectedInseminatorName?.let { getInseminatorNameSelected(it) ?: "" } ?: ""
            progressFormData.departureNumber = progressFormData.departureNumber.takeIf { it != "" }
                ?: data?.departureNumber ?: ""
        }
    }

    fun getActivityId(): String {
        return activityId ?: ""
    }

    /**
     * Sends one message as JSON to the management panel, and does nothing while no panel is
     * connected. When the write returns false, it takes the first bonded device whose name starts
     * with "Painel", installs a new client in btClient and reloads the screen client; the failed
     * message is not sent again. Any exception is logged under the tag "Animal Info".
     */
    private fun formatJsonAndSend(message: ManagementScreenMessage) {
        val bluetoothDeviceHolder = getDataManager().bluetoothConnectorManager.bluetoothDeviceHolder
        if (bluetoothDeviceHolder?.isManagementPanelConnected() != true) return
        try {
            val json = Gson().toJson(message)
            if (!btManagementScreenClient!!.write(json)) {
                // Reconnect to the first paired management panel when the write fails
                val device = BluetoothAdapter.getDefaultAdapter().bondedDevices.firstOrNull { it.name.startsWith("Painel") }
                if (device != null) {
                    btClient = BluetoothClient(device)
                    btManagementScreenClient!!.loadBluetoothClient()
                }
            }
        } catch (e: Exception) {
            // Failures are only logged.
            Log.e("Animal Info", e.message ?: e.toString())
        }
    }

    /**
     * Callback for a scale reading; init forwards only values above 0.
     */
    interface WeightResponseListener {
        fun onWeight(weight: Float)
    }

    /**
     * Order matters. The navigator is set before the flags are restored because setIsPregnant
     * refreshes it, and bulls are loaded before the IATF data because the bull lookups search
     * them. iatfData is checked so that saved answers are not replaced by the last insemination
     * row. A missing object_id extra throws on the !!.
     */
    fun init(intent: Intent, context: Context) {
        this.context = context
        navigator = getNavigator() as ProgressFormNavigator
        animal = intent.getSerializableExtra("ANIMAL") as ActivityAnimal
        isEditing = intent.getBooleanExtra("isMachineInitial", false)

        val gson = Gson()
        val json = intent.extras?.getString("DETAIL_ITEM")
        activityDetailItem = gson.fromJson(json, ActivityDetailItem::class.java)

        val progressFormJsonData = intent.extras?.getString("PROGRESS_FORM_PROCEDURES")
        progressFormProcedures = gson.fromJson(progressFormJsonData, ProgressFormProcedures::class.java)

        activityId = intent.getStringExtra("object_id")

        breedingBulls = getDataManager().breedingBullsDao.findByActivityId(activityId!!) as ArrayList<ExternalBreedingBull>

        bluetoothDeviceHolder = getDataManager().bluetoothConnectorManager.bluetoothDeviceHolder
        // Forwards only positive readings, so zero or negative scale values never reach the form.
        bluetoothDeviceHolder?.weightScaleListener = (object : BluetoothDeviceHolder.WeightScaleListener {
            override fun onWeight(weight: Float) {
                if (weight > 0f) {
                    weightResponseListener?.onWeight(weight)
                }
            }
        })

        setDataByAnimalProcedures(animal, progressFormProcedures)
        setIATFDataByAnimalProcedures(animal, progressFormProcedures)
        setInseminationAnimalValues(animal.iatfData == null)

        // region send data to bluetooth animal screen
        val hasHeifer = animal.animalTypeName == AnimalType.getAnimalValueTypeByEnum(AnimalType.VACA)
        var minBull: ActivityAnimal? = null
        var maxBull: ActivityAnimal? = null

        val animalType = animal.animalTypeName

        // Managed animals from the activity of the first sub-item's procedure; with no sub-item or
        // procedure the list is empty.
        val listOfAnimal = activityDetailItem?.subItems?.get(0)?.procedure
                ?.let { p -> getDataManager().activityAnimalDao.findAllByActivityIdAndManaged(p.activityId!!, true) } ?: listOf()
        // Same-category animals, where any two categories that both start with "Bezerr" count as
        // one; a null weight counts as 0.0, so an unweighed animal comes out as the lightest.
        listOfAnimal.filter { a -> a.animalTypeName == animalType || a.animalTypeName?.startsWith("Bezerr") == true && animalType?.startsWith("Bezerr") == true }.apply {
            minBull = this.minByOrNull { a -> a.weight ?: 0.0 }
            maxBull = this.maxByOrNull { a -> a.weight ?: 0.0 }
        }

        // The single SET_ANIMAL_INFO message. Belonging to the management is true only when
        // inconsistent is exactly false, and weaned means totalWeaning is above 0. The minimum and
        // maximum give the lightest and heaviest same-category earrings and weights, and an empty
        // current weight is sent as null.
        formatJsonAndSend(
            ManagementScreenMessage(
                earring = animal.earring,
                motherEarring = animal.motherEarring,
                age = if (animal.birthday != null) ageValue(birthDate(animal), context) else null,
                currentWeight = if (animal.currentWeight.isNullOrEmpty()) null else animal.currentWeight?.toDouble(),
                category = animalType,
                messageType = ManagementPanelMessageType.SET_ANIMAL_INFO,
                lastBreedDate = initLastChildValue(hasHeifer, context),
                lastBreedEarring = animal.lastChildEarring,
                totalAbortion = animal.totalAbortion,
                gaveBirth = animalGaveBirth(lastChildBirthDate(animal)),
                animalPregnant = animal.animalPregnant,
                lastBreedAge = ageValue(lastChildBirthDate(animal), context),
                idleness = idlenessValue(animal, context),
                order = if (hasHeifer) animal.order ?: context.getString(R.string.no_order) else null,
                batchName = animal.batchName,
                animalBelongsToManagement = animal.inconsistent == false,
                lighterAnimalEarringOfSameCategory = minBull?.earring,
                heaviestAnimalEarringOfSameCategory = maxBull?.earring,
                smallerWeightOfSameCategory = minBull?.weight,
                biggerWeightOfSameCategory = maxBull?.weight,
                fatherEarring = animal.fatherEarring,
                weaned = (animal.totalWeaning ?: 0) > 0,
                birthByIatf = animal.birthByIatf
            )
        )
        // endregion
    }

}
