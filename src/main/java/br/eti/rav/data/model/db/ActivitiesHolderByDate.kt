/*
 * Groups activities under one day label and gives filtered lists and a display label for that day.
 * Both filters return new lists and leave activities unchanged.
 */
package br.eti.rav.data.model.db

import br.eti.rav.data.model.enums.ActivityPriority
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ActivitiesHolderByDate(var activities: ArrayList<ActivityObject>, var dayOfWeek: String) {

    /**
     * Matches on the enum's title string, not on the enum itself, so an activity keeps its place
     * only if its priority string equals that title exactly.
     */
    fun filterByPriority(priority: ActivityPriority): ArrayList<ActivityObject> =
        activities.filter { it.priority == priority.title }.toCollection(ArrayList())

    fun filterByProcedure(procedureName: String?): ArrayList<ActivityObject> {
        var activitiesWithProcedure: List<ActivityObject> = activities

        // A null or empty name skips filtering, so the result is every activity, still sorted by
        // start time.
        procedureName?.takeIf(String::isNotEmpty)?.let {
            // An activity matches when any procedure name contains the search text, ignoring case;
            // a procedure with a null name never matches.
            activitiesWithProcedure = activities.filter { activity ->
                activity.procedures.filter { procedure ->
                    procedure.name?.lowercase(Locale.getDefault())
                        ?.contains(it.lowercase(Locale.getDefault())) == true
                }.any()
            }
        }

        return activitiesWithProcedure.sortedBy { activity -> activity.startDateTime }.toCollection(ArrayList())
    }

    fun hasActivities(): Boolean = activities.isNotEmpty()

    /**
     * Today is found by formatting the current date with "EEE - dd/MM" and title-casing its first
     * character.
     */
    fun getDayString(): String {
        val date = SimpleDateFormat("EEE - dd/MM", Locale.getDefault()).format(Date())
        val dayOfWeekString = date.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        }

        // A label equal to today's text gives "Hoje", the LATE_ACTIVITIES marker gives
        // "Atrasadas", and any other label is returned unchanged.
        return when {
            dayOfWeek == dayOfWeekString -> "Hoje"
            dayOfWeek == "LATE_ACTIVITIES" -> "Atrasadas"
            else -> dayOfWeek
        }
    }
}
