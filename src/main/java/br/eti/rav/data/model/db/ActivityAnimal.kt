/*
 * Holds one animal's data within an activity, read from and written to JSON through Gson and also
 * Java-serializable. An instance is filled by the no-argument constructor plus property writes, by
 * one of two secondary constructors, or by converting calves. Equality and hashing use a fixed
 * subset of 24 fields, so two instances that differ only in, for example, breedId, order or
 * birthday compare equal.
 */
package br.eti.rav.data.model.db

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ActivityAnimal() : Serializable {

    /**
     * Gson reads and writes this under the snake_case key given; fields without the annotation use
     * their own property names as keys.
     */
    @SerializedName("animal_procedures")
    var animalProcedures: String? = null

    @SerializedName("breed_id")
    var breedId: String? = null

    var ecc: Double? = null
    var weight: Double? = null

    @SerializedName("valid_earring")
    var validEarring: Boolean? = null

    var pregnancyTime: Int? = null

    @SerializedName("pregnant_by_iatf")
    var pregnantByIatf: Boolean? = null
    var pregnancyType: Int? = null

    @SerializedName("iatf_data")
    var iatfData: String? = null
    var pregnant = false
    var managing = false
    /**
     * Nullable but starting at false; equals treats null and false as different values.
     */
    var inconsistent: Boolean? = false

    /**
     * Transient, so neither Gson nor Java serialization writes it, and a restored object reads
     * false here even though equals and hashCode compare it.
     */
    @Transient
    var invalidEarring = false
    var canCheck = true

    @SerializedName("animalId")
    var animalId: String? = null

    @SerializedName("module_id")
    var moduleId: String? = null
    var batchId: String? = null
    var batchName: String? = null
    var moduleName: String? = null
    var earring: String? = null
    var activityId: String? = null
    var gender: String? = null
    var managed = false
    var currentWeight: String? = null
    var currentEcc: String? = null
    var age: String? = null
    var animalTypeName: String? = null
    var motherEarring: String? = null
    var fatherEarring: String? = null
    var birthday: String? = null
    var origin: String? = null
    var order: String? = null
    var birthdayLastChild: String? = null
    var lastChildEarring: String? = null
    var totalAbortion: Int? = null
    var totalWeaning: Int? = null
    var birthByIatf: Boolean? = null
    var castrated: Boolean? = null
    var productivity: Boolean? = false
    var animalPregnant: Boolean? = null

    override fun equals(other: Any?): Boolean {
        // The runtime class check comes first, so null, another type or a subclass instance gives
        // false before any field is read.
        if (javaClass != other?.javaClass) return false

        other as ActivityAnimal

        if (earring != other.earring) return false
        if (managed != other.managed) return false
        if (inconsistent != other.inconsistent) return false
        if (invalidEarring != other.invalidEarring) return false
        if (pregnant != other.pregnant) return false
        if (pregnancyTime != other.pregnancyTime) return false
        if (gender != other.gender) return false
        // Nullable Doubles compare with equals, so two NaN weights count as equal, while 0.0 and
        // -0.0 do not; hashCode agrees with this.
        if (weight != other.weight) return false
        if (ecc != other.ecc) return false
        if (batchId != other.batchId) return false
        if (batchName != other.batchName) return false
        if (moduleName != other.moduleName) return false
        if (moduleId != other.moduleId) return false
        if (animalId != other.animalId) return false
        if (activityId != other.activityId) return false
        if (animalTypeName != other.animalTypeName) return false
        if (currentWeight != other.currentWeight) return false
        if (currentEcc != other.currentEcc) return false
        if (canCheck != other.canCheck) return false
        if (productivity != other.productivity) return false
        if (validEarring != other.validEarring) return false
        if (animalProcedures != other.animalProcedures) return false
        if (managing != other.managing) return false
        if (age != other.age) return false

        return true
    }

    /**
     * Folds in exactly the fields equals compares, so equal objects hash alike. Each step is 31 *
     * result plus the field's hash, with null adding 0, and Int overflow simply wraps. Example:
     * managed false (hash 1237) and inconsistent null give 31 * 1237 + 0 = 38347 after two steps.
     */
    override fun hashCode(): Int {
        var result = managed.hashCode()
        result = 31 * result + (inconsistent?.hashCode() ?: 0)
        result = 31 * result + invalidEarring.hashCode()
        result = 31 * result + pregnant.hashCode()
        // The Int value itself is added, so a pregnancyTime of 0 and a null one contribute the
        // same.
        result = 31 * result + (pregnancyTime ?: 0)
        result = 31 * result + (earring?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (weight?.hashCode() ?: 0)
        result = 31 * result + (ecc?.hashCode() ?: 0)
        result = 31 * result + (batchId?.hashCode() ?: 0)
        result = 31 * result + (batchName?.hashCode() ?: 0)
        result = 31 * result + (moduleName?.hashCode() ?: 0)
        result = 31 * result + (moduleId?.hashCode() ?: 0)
        result = 31 * result + (animalId?.hashCode() ?: 0)
        result = 31 * result + (activityId?.hashCode() ?: 0)
        result = 31 * result + (animalTypeName?.hashCode() ?: 0)
        result = 31 * result + (currentWeight?.hashCode() ?: 0)
        result = 31 * result + (currentEcc?.hashCode() ?: 0)
        result = 31 * result + canCheck.hashCode()
        result = 31 * result + (productivity?.hashCode() ?: 0)
        result = 31 * result + (validEarring?.hashCode() ?: 0)
        result = 31 * result + (animalProcedures?.hashCode() ?: 0)
        result = 31 * result + managing.hashCode()
        result = 31 * result + (age?.hashCode() ?: 0)
        return result
    }

    /**
     * Does not read this instance; it builds one new object per calf, in list order, copying ids,
     * breed, earring, gender, weight, origin, birthday and parent earrings. A null weight stays
     * null, an empty list gives an empty list, and every field not copied keeps its default.
     */
    fun convertCalfListToActivityAnimalList(calfList: List<Calf>): List<ActivityAnimal> {
        val tempListActivity = arrayListOf<ActivityAnimal>()
        calfList.forEach { calf ->
            tempListActivity.add(
                ActivityAnimal().apply {
                    animalId = calf.id
                    breedId = calf.breedId
                    earring = calf.earring
                    gender = calf.gender
                    weight = calf.weight?.toDouble()
                    origin = calf.origin
                    birthday = calf.birthday
                    motherEarring = calf.motherEarring
                    fatherEarring = calf.fatherEarring
                }
            )
        }
        return tempListActivity
    }

    /**
     * animalId, activityId and earring must be non-null, while a null managed becomes false.
     */
    constructor(
        animalId: String,
        activityId: String,
        batchId: String?,
        batchName: String?,
        moduleId: String?,
        moduleName: String?,
        earring: String,
        gender: String?,
        managed: Boolean?,
        animalTypeName: String?,
        currentWeight: String?,
        currentEcc: String?,
        age: String?,
        motherEarring: String?,
        fatherEarring: String?,
        birthday: String?,
        origin: String?,
        order: String?,
        birthdayLastChild: String?,
        castrated: Boolean?,
        lastChildEarring: String?,
        totalAbortion: Int?,
        totalWeaning: Int?,
        birthByIatf: Boolean?,
        pregnant: Boolean?,
    ) : this() {
        this.gender = gender
        this.batchId = batchId
        this.earring = earring
        this.managed = managed ?: false
        this.animalId = animalId
        this.moduleId = moduleId
        this.batchName = batchName
        this.moduleName = moduleName
        this.activityId = activityId
        this.currentWeight = currentWeight
        this.currentEcc = currentEcc
        this.animalTypeName = animalTypeName
        this.age = age
        this.motherEarring = motherEarring
        this.fatherEarring = fatherEarring
        this.birthday = birthday
        this.origin = origin
        this.order = order
        this.birthdayLastChild = birthdayLastChild
        this.castrated = castrated
        this.lastChildEarring = lastChildEarring
        this.totalAbortion = totalAbortion
        this.totalWeaning = totalWeaning
        this.birthByIatf = birthByIatf
        // The pregnant argument fills animalPregnant; the pregnant field, which equals and
        // hashCode compare, keeps its false default.
        this.animalPregnant = pregnant
    }

    /**
     * Fills the listed strings with empty text instead of null, so two objects built here with the
     * same activityId, earring and managed compare equal and hash the same.
     */
    constructor(activityId: String, earring: String, managed: Boolean?) : this() {
        this.activityId = activityId
        this.earring = earring
        this.managed = managed ?: false
        this.animalId = ""
        this.batchId = ""
        this.batchName = ""
        this.moduleId = ""
        this.moduleName = ""
        this.gender = ""
        this.currentWeight = ""
        this.currentEcc = ""
        this.animalTypeName = ""
        this.age = ""
    }

}
