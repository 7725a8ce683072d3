/*
 * Turns JSON text for one animal into values on the fragment's data binding. fillBindingFields
 * parses the text, drops any "id", maps the rest to ActivityAnimal with Gson, and fills breed,
 * batch, age, type and weight strings through geFieldValue. A parse or mapping failure happens
 * before any binding field is set and is swallowed.
 */
package br.eti.rav.ui.search_animal

import br.eti.rav.data.DataManager
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.databinding.FragmentSearchAnimalBinding
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.rx.SchedulerProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class SearchAnimalViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel(dataManager, schedulerProvider) {
    private var navigator: SearchAnimalNavigator? = null

    fun init() {
        navigator = getNavigator() as SearchAnimalNavigator?
    }

    fun fillBindingFields(viewDataBinding: FragmentSearchAnimalBinding?, result: String) {
        try {

            var jsonObject = JsonParser().parse(result).asJsonObject
            // Removing "id" first keeps Gson from mapping it into the ActivityAnimal.
            if (jsonObject.has("id")) jsonObject.remove("id")
            val animal = Gson().fromJson<ActivityAnimal>(jsonObject, ActivityAnimal::class.java)

            // With a null binding every assignment below does nothing.
            viewDataBinding?.animal = animal
            viewDataBinding?.breedName = geFieldValue(jsonObject, "breed_name")
            viewDataBinding?.batchName = geFieldValue(jsonObject, "batch_name")
            viewDataBinding?.age = geFieldValue(jsonObject, "age")
            viewDataBinding?.typeName = geFieldValue(jsonObject, "animal_type_name")
            viewDataBinding?.weight = geFieldValue(jsonObject, "weight")
            // Applies the new values at once instead of on the next frame.
            viewDataBinding?.executePendingBindings()


        } catch (e: Exception) {

        }

    }

    /**
     * Returns "---" when the key is missing or JSON null, or when reading it throws. For example,
     * age 7.6 gives "8 meses" and weight "00450" gives "450 kg".
     */
    private fun geFieldValue(jsonObject: JsonObject, key: String): String {
        try {
            if (jsonObject.has(key) && !jsonObject.get(key).isJsonNull) {
                when {
                    key == "age" -> return format(jsonObject.get(key).asDouble, 0) + " meses"
                    // strip leading zeros, keeping a single "0"
                    key == "weight" -> return jsonObject.get("weight").asString.replaceFirst("^0+(?!$)".toRegex(), "") + " kg"
                    else -> return jsonObject.get(key).asString
                }

            }
        } catch (e: Exception) {
        }
        return "---"
    }

    /**
     * Uses the default locale, unlike the US locale used for point scores.
     */
    private fun format(value: Double, digits: Int): String {
        return String.format("%." + digits + "f", value)
    }


}
