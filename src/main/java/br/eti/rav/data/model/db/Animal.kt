/*
 * Holds one animal's record as a mutable model mapped by Gson. The earring comes from the
 * constructor, and every other field starts null or at a default until it is assigned or filled
 * from the snake_case JSON keys given in @SerializedName. The complete, castrated and pregnant
 * flags are private, so outside code reaches them only through their get and set functions.
 */
package br.eti.rav.data.model.db

import com.google.gson.annotations.SerializedName

class Animal(var earring: String?) {
    var wheigth: Double? = null
    var gender: String? = null

    var id: String? = null
    @SerializedName("breed_id")
    var breedId: String? = null
    @SerializedName("batch_name")
    var batchName: String? = null
    @SerializedName("module_name")
    var moduleName: String? = null
    @SerializedName("animal_type_name")
    var animalTypeName: String? = null
    @SerializedName("father_earring")
    var fatherEarring: String? = null
    @SerializedName("mother_earring")
    var motherEarring: String? = null
    @SerializedName("last_child")
    var lastChildEarring: String? = null
    @SerializedName("origin")
    var origin: String? = null
    @SerializedName("age")
    var age: String? = null
    @SerializedName("current_ecc")
    var currentEcc: String? = null
    @SerializedName("current_weight")
    var currentWeight: String? = null
    @SerializedName("batch_id")
    var batchId: String? = null
    @SerializedName("module_id")
    var moduleId: String? = null
    @SerializedName("total_abortion")
    var totalAbortion: Int? = null
    @SerializedName("total_weanings")
    var totalWeanings: Int? = null
    @SerializedName("order")
    var order: String? = null
    @SerializedName("birthday_last_child")
    var birthdayLastChild: String? = null
    @SerializedName("birthday")
    var birthday: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    private var complete: Boolean = false

    var managed: Boolean? = false

    @SerializedName("castrated")
    private var castrated: Boolean = true

    @SerializedName("pregnant")
    private var pregnant: Boolean? = false

    @SerializedName("birth_by_iatf")
    var birthByIatf: Boolean? = null

    fun getComplete(): Boolean {
        return complete
    }

    fun setComplete(complete: Boolean) {
        this.complete = complete
    }

    fun getCastrated(): Boolean {
        return castrated
    }

    fun setCastrated(castrated: Boolean) {
        this.castrated = castrated
    }

    fun getPregnant(): Boolean? {
        return pregnant
    }

    fun setPregnant(pregnant: Boolean?) {
        this.pregnant = pregnant
    }

}
