/*
 * Maps field types Room cannot store natively to TEXT columns and back, with one pair of methods
 * per type. ManagementPanelColorMode is stored by its enum constant name, and every other type is
 * stored as JSON written and read with Gson. Room calls the to* method when it reads a column and
 * the from* method when it writes one, so each pair must keep the same format or rows written
 * earlier stop parsing. Database registers this object for all its entities and DAOs.
 */
package br.eti.rav.data.local.db

import androidx.room.TypeConverter
import br.eti.rav.data.model.db.Evidence
import br.eti.rav.data.model.db.PathCoordinates
import br.eti.rav.utils.BluetoothDeviceType
import br.eti.rav.utils.ManagementPanelColorMode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object Converters {
    @JvmStatic
    @TypeConverter
    fun toManagementPanelColorMode(value: String?): ManagementPanelColorMode? {
        return value?.let { ManagementPanelColorMode.valueOf(value) }
    }

    @JvmStatic
    @TypeConverter
    fun fromManagementPanelColorMode(value: ManagementPanelColorMode?): String? {
        return value?.name
    }

    @JvmStatic
    @TypeConverter
    fun toEvidence(string: String?): Evidence? {
        // Gson returns null for a null or empty string, so a null column reaches the caller as null.
        return Gson().fromJson(string, object : TypeToken<Evidence>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun fromEvidence(evidence: Evidence?): String? {
        return evidence?.let { Gson().toJson(it) }
    }

    @JvmStatic
    @TypeConverter
    fun toPathCoordinates(string: String?): PathCoordinates {
        return Gson().fromJson(string, object : TypeToken<PathCoordinates>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun fromPathCoordinates(path: PathCoordinates): String {
        return Gson().toJson(path)
    }

    /**
     * The TypeToken subclass keeps the generic element type, so Gson builds PathCoordinates
     * objects for the list items instead of generic maps.
     */
    @JvmStatic
    @TypeConverter
    fun toArrayListPathCoordinates(string: String?): ArrayList<PathCoordinates> {
        return Gson().fromJson(string, object : TypeToken<ArrayList<PathCoordinates>?>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun fromArrayListPathCoordinates(array: ArrayList<PathCoordinates>): String {
        return Gson().toJson(array)
    }

    @JvmStatic
    @TypeConverter
    fun toDoubleArray(string: String?): DoubleArray {
        return Gson().fromJson(string, object : TypeToken<DoubleArray?>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun fromDoubleArray(list: DoubleArray): String {
        return Gson().toJson(list)
    }

    @JvmStatic
    @TypeConverter
    fun toImagePath(string: String?): ArrayList<String?>? {
        return Gson().fromJson(string, object : TypeToken<ArrayList<String?>?>() {}.type)
    }

    @JvmStatic
    @TypeConverter
    fun fromImagePath(array: ArrayList<String?>): String {
        return Gson().toJson(array)
    }

    @JvmStatic
    @TypeConverter
    fun toBluetoothDeviceType(string: String?): BluetoothDeviceType? {
        return Gson().fromJson(
            string,
            object : TypeToken<BluetoothDeviceType>() {}.type
        )
    }

    @JvmStatic
    @TypeConverter
    fun fromBluetoothDeviceType(type: BluetoothDeviceType): String {
        return Gson().toJson(type)
    }
}
