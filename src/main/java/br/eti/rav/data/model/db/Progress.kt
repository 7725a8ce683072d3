/*
 * Records one progress entry of an activity, with start and end kept as strings and Gson names for
 * the JSON keys. Each getter parses its string first as yyyy-MM-dd'T'HH:mm:ss and, if that throws,
 * as yyyy-MM-dd HH:mm:ss, both in the default locale and time zone. When both fail, the getter
 * only logs and returns its starting value, so callers cannot tell a bad date from epoch zero or
 * an empty string.
 */
package br.eti.rav.data.model.db

import android.util.Log
import br.eti.rav.data.model.common.ProgressFilePath
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Java serialization of an instance also needs ProgressFilePath to be serializable whenever files
 * is set.
 */
class Progress: Serializable {

    var id: String? = null

    @SerializedName("activity_id")
    var activityId: String? = null

    @SerializedName("start_date")
    var startDate: String? = null

    @SerializedName("initial_time")
    var initialTime: Long? = null

    @SerializedName("end_date")
    var endDate: String? = null

    @SerializedName("elapsed_time")
    var elapsedTime: Long? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("longitude")
    var longitude: String? = null

    @SerializedName("latitude")
    var latitude: String? = null

    var observation: String? = null

    @SerializedName("type")
    var type: String? = null

    var files: List<ProgressFilePath>? = null

    var hourMeter: Float? = null

    /**
     * Returns endDate as epoch milliseconds. A null endDate throws inside both tries, so it also
     * yields 0.
     */
    fun getEndDateTime() : Long {

        var dateTime : Long = 0

        try {

            val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

            // parse reads only a leading match, so trailing text such as fractional seconds or a
            // zone suffix is ignored.
            val date: Date = dateFormatter.parse(endDate!!)!!

            dateTime = date.time

        } catch (e: Exception) {

            Log.d("PARSE_DATE_ERROR", "PROGRESS")

            try {

                // A value with a space instead of the T fails the first pattern at that position
                // and is read here.
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                val date: Date = dateFormatter.parse(endDate!!)!!

                dateTime = date.time

            } catch (e: Exception) {

                Log.d("PARSE_DATE_ERROR", "PROGRESS_1")

            }

        }

        return dateTime

    }

    /**
     * Uses the same two-step parse as getEndDateTime, applied to startDate.
     */
    fun getStartDateTime() : Long {

        var dateTime : Long = 0

        try {

            val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

            val date: Date = dateFormatter.parse(startDate!!)!!

            dateTime = date.time

        } catch (e: Exception) {

            Log.d("PARSE_START_DATE_ERROR", "PROGRESS")

            try {

                val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                val date: Date = dateFormatter.parse(startDate!!)!!

                dateTime = date.time

            } catch (e: Exception) {

                Log.d("PARSE_START_DATE_ERROR", "PROGRESS_1")

            }

        }

        return dateTime

    }

    fun getStartDateTimeFormatted() : String {

        // Stays empty when startDate is null or both patterns fail.
        var startDateFormatted = ""

        try {

            val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

            val date: Date = dateFormatter.parse(startDate!!)!!

            // Date.toString gives the standard Date text form in the local time zone, not the
            // input pattern.
            startDateFormatted = date.toString()

        } catch (e: Exception) {

            Log.d("PARSE_START_DATE_ERROR", "PROGRESS")

            try {

                val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                val date: Date = dateFormatter.parse(startDate!!)!!

                startDateFormatted = date.toString()

            } catch (e: Exception) {

                Log.d("PARSE_START_DATE_ERROR", "PROGRESS_1")

            }

        }

        return startDateFormatted

    }
}
