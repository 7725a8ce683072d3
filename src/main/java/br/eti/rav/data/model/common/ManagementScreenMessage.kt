/*
 * Carries one message for the management panel as a flat record that Gson maps to and from JSON
 * through the serialized-name annotations. A single message can hold one animal's data (identity,
 * earring, weights, body condition, procedures and reproductive flags), totals for the whole
 * management session, and display settings such as theme, title and farm name. A message-type enum
 * field says which kind of message it is. Each JSON key is bound by its annotation, so the Kotlin
 * property names can be renamed without changing the wire format, but editing a key string breaks
 * compatibility with whatever produces or reads these messages. Several keys do not match their
 * property names: animal_updated_weight fills currentWeight while management_updated_weight fills
 * updatedWeight, and lighter_animal and heaviest_animal hold earrings, not weights.
 */
package br.eti.rav.data.model.common

import br.eti.rav.data.model.db.Procedure
import br.eti.rav.data.model.enums.ManagementPanelMessageType

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and Gson can build an instance in which keys missing from the JSON keep their defaults: null for
 * most fields, and false for isDarkTheme. With Gson's default settings, null properties are left
 * out of the JSON it writes. Properties declared with val, such as id, earring and farmName, can
 * only be set at construction or through copy, which copies references, so a copied message shares
 * the same procedures list. Equality and hashCode cover every constructor property, including the
 * list contents.
 */
data class ManagementScreenMessage(
  @SerializedName("animal_id")
  val id: String? = null,
  @SerializedName("animal_earring")
  val earring: String? = null,
  @SerializedName("mother_earring")
  val motherEarring: String? = null,
  @SerializedName("animal_age")
  val age: String? = null,
  @SerializedName("animal_invalid_earring")
  val invalidEarring: Boolean? = null,
  @SerializedName("animal_previous_ecc")
  var previousEcc: Double? = null,
  @SerializedName("animal_updated_ecc")
  var updatedEcc: Double? = null,
  @SerializedName("animal_previous_weight")
  var previousWeight: Double? = null,
  @SerializedName("animal_updated_weight")
  var currentWeight: Double? = null,
  @SerializedName("animal_managed")
  var managed: Boolean? = null,
  @SerializedName("animal_gender")
  var gender: String? = null,
  @SerializedName("animal_category")
  var category: String? = null,
  @SerializedName("animal_procedures")
  var procedures: ArrayList<Procedure>? = null,
  @SerializedName("animal_procedures_completed")
  var proceduresCompleted: String? = null,
  @SerializedName("is_pregnant")
  var isPregnant: Boolean? = null,
  @SerializedName("animal_vaccination")
  var vaccination: Boolean? = null,
  @SerializedName("animal_insemination")
  var insemination: Boolean? = null,
  @SerializedName("animal_vermifugacao")
  var vermifugacao: Boolean? = null,
  @SerializedName("animal_medicacao")
  var medicacao: Boolean? = null,
  @SerializedName("animal_ectoparasita")
  var ectoparasita: Boolean? = null,
  @SerializedName("total_animals_managed")
  var animalsManaged: Int? = null,
  @SerializedName("total_animals")
  var animals: Int? = null,
  @SerializedName("started_at")
  var startedAt: String? = null,
  @SerializedName("time")
  var time: Long? = null,
  @SerializedName("is_dark_theme")
  var isDarkTheme: Boolean? = false,
  @SerializedName("message_type")
  var messageType: ManagementPanelMessageType? = null,
  @SerializedName("management_title")
  val managementTitle: String? = null,
  @SerializedName("farm_name")
  val farmName: String? = null,
  @SerializedName("last_breed_date")
  var lastBreedDate: String? = null,
  @SerializedName("last_breed_earring")
  var lastBreedEarring: String? = null,
  @SerializedName("total_abortion")
  var totalAbortion: Int? = null,
  @SerializedName("gave_birth")
  var gaveBirth: Boolean? = null,
  @SerializedName("animal_pregnant")
  var animalPregnant: Boolean? = null,
  @SerializedName("last_breed_age")
  var lastBreedAge: String? = null,
  @SerializedName("idleness")
  var idleness: String? = null,
  @SerializedName("order")
  var order: String? = null,
  @SerializedName("batch_name")
  var batchName: String? = null,
  @SerializedName("pregnancy_time")
  var pregnancyTime: String? = null,
  @SerializedName("ovarian_evaluation")
  var ovarianEvaluation: String? = null,
  @SerializedName("reproductive_problem")
  var reproductiveProblem: Boolean? = null,
  @SerializedName("implant_received")
  var implantReceived: Boolean? = null,
  @SerializedName("implant_removed")
  var implantRemoved: String? = null,
  @SerializedName("iatf")
  var iatf: Boolean? = null,
  @SerializedName("second_attempt")
  var secondAttempt: Boolean? = null,
  @SerializedName("discard")
  var discard: Boolean? = null,
  @SerializedName("total_pregnant")
  var totalPregnant: Int? = null,
  @SerializedName("total_protocol")
  var totalProtocol: Int? = null,
  @SerializedName("total_implant_lost")
  var totalImplantLost: Int? = null,
  @SerializedName("total_second_attempt")
  var totalSecondAttempt: Int? = null,
  @SerializedName("total_calves")
  var totalCalves: Int? = null,
  @SerializedName("total_discard")
  var totalDiscard: Int? = null,
  @SerializedName("device_name")
  var deviceName: String? = null,
  @SerializedName("animal_belongs_to_management")
  var animalBelongsToManagement: Boolean? = null,
  @SerializedName("inseminated_cows_by_bull") var inseminatedCowsByBull: List<InseminatedCowsByBull>? = null,
  @SerializedName("total_cows")
  var totalCows: Int? = null,
  @SerializedName("total_young_cows")
  var totalYoungCows: Int? = null,
  @SerializedName("total_bulls")
  var totalBulls: Int? = null,

  @SerializedName("earring_verification_done")
  var earringVerificationDone: Boolean? = null,
  @SerializedName("lighter_animal")
  var lighterAnimalEarringOfSameCategory: String? = null,
  @SerializedName("smaller_weight")
  var smallerWeightOfSameCategory: Double? = null,
  @SerializedName("heaviest_animal")
  var heaviestAnimalEarringOfSameCategory: String? = null,
  @SerializedName("bigger_weight")
  var biggerWeightOfSameCategory: Double? = null,
  @SerializedName("father_earring")
  var fatherEarring: String? = null,
  @SerializedName("weaned")
  var weaned: Boolean? = null,
  @SerializedName("birth_by_iatf")
  var birthByIatf: Boolean? = null,
  @SerializedName("management_updated_weight")
  var updatedWeight: Double? = null,
)
