/*
 * Holds one activity in the shape Gson reads and writes, with snake_case JSON keys mapped by
 * @SerializedName, along with its pickets, animals, procedures and other related lists. The
 * category helpers compare the lowercased name against fixed words. defineType combines those
 * checks with the procedures' checklist data to fill type. The date helpers parse the string date
 * fields with SimpleDateFormat into epoch milliseconds, and defineStartDateTime must run after
 * startDate is set because it stores its result in startDateTime.
 */
package br.eti.rav.data.model.db

import br.eti.rav.data.model.enums.ActivityType
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ActivityObject {

    @SerializedName("activity_id")
    var activityId: String? = null

    @SerializedName("project_id")
    var projectId: String? = null

    var id: String? = null
    var data: DataUpdateActivity? = null
    var pickets: List<Picket>? = null
    var animals: List<Animal>? = null
    var batches: List<Batch>? = null
    var progress: List<Progress>? = null

    var activityAnimals: List<ActivityAnimal>? = null

    var evidence: Evidence? = null
    var read: Boolean = false
    var procedures: ArrayList<Procedure> = arrayListOf()
    var machines: ArrayList<ActivityMachine> = arrayListOf()
    var implements: ArrayList<ActivityImplement> = arrayListOf()
    var path: ArrayList<PathCoordinates> = arrayListOf()

    @SerializedName("qtd_animals")
    var qtdAnimals: String? = null

    @SerializedName("qtd_pickets")
    var qtdPickets: String? = null

    @SerializedName("qtd_animals_in_batches")
    var qtdAnimalsInBatches: String? = null

    var files: List<String>? = null

    @SerializedName("audio_file_path")
    var audioFilePath: String? = null

    @SerializedName("user_created_name")
    var userCreatedName: String? = null

    var activityBulls: List<Map<String, String?>>? = null

    @SerializedName("activity_user_id")
    var activityUserId: String? = null
    var name: String? = null
    var type: String? = null
    var activityType: String? = null
    var status: String? = null

    @SerializedName("start_date")
    var startDate: String? = null

    @SerializedName("end_date")
    var endDate: String? = null

    @SerializedName("start_date_time")
    var startDateTime: Long? = null

    var disabled: Boolean? = null
    var observation: String? = null

    @SerializedName("status_date")
    var statusDate: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("recurrence_id")
    var recurrenceId: String? = null

    @SerializedName("recurrence_date")
    var recurrenceDate: String? = null

    @SerializedName("activity_template_code")
    var activityTemplateCode: String? = null
    var priority: String? = null

    @SerializedName("all_day")
    var allDay: Boolean? = null
    var team: List<User>? = null


    /**
     * Each of these name checks lowercases name with the device's default locale and compares it
     * to a fixed word, so "Pastagem" also matches. A null name throws a NullPointerException from
     * the !! assertion.
     */
    fun isActivityPastagem(): Boolean {
        return name!!.lowercase(Locale.getDefault()) == "pastagem"
    }

    fun isActivityAnimal(): Boolean {
        return name!!.lowercase(Locale.getDefault()) == "animal"
    }

    fun isActivityMachine(): Boolean {
        return name!!.lowercase(Locale.getDefault()) == "machines"
    }

    fun isActivityCheckList(): Boolean {
        return name!!.lowercase(Locale.getDefault()) == "checklists"
    }

    /**
     * Procedures take precedence over the name when any of them has checkListData. For example,
     * one procedure with a checklist and one without give CHECK_LIST_AND_MACHINE, while all with
     * checklists give CHECK_LIST. An empty list falls through to the name, where "animal" and
     * "pastagem" both map to RANCHING.
     */
    fun defineType() {
        val hasChecklist = procedures.firstOrNull { it.checkListData != null }

        type = if (hasChecklist != null) {
            val noChecklist = procedures.firstOrNull { it.checkListData == null }
            if (noChecklist != null) ActivityType.CHECK_LIST_AND_MACHINE.value else ActivityType.CHECK_LIST.value
        } else {
            when {
                isActivityMachine() -> ActivityType.MACHINE.value
                isActivityAnimal() -> ActivityType.RANCHING.value
                isActivityPastagem() -> ActivityType.RANCHING.value
                else -> ActivityType.OTHER.value
            }
        }
    }

    /**
     * Parses startDate as "yyyy-MM-dd HH:mm:ss", with a space between date and time, in the
     * default time zone. A null startDate or text that does not match throws.
     */
    fun defineStartDateTime() {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date: Date? = sdf.parse(startDate!!)
        startDateTime = date!!.time
    }

    /**
     * Unlike startDate, statusDate and updatedAt are parsed with a literal T between date and
     * time. The result is epoch milliseconds, and a null field throws.
     */
    fun getStatusTime(): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val date: Date? = sdf.parse(statusDate!!)
        return date!!.time
    }

    fun getUpdatedAtTime(): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val date: Date? = sdf.parse(updatedAt!!)
        return date!!.time
    }

    /**
     * Drops the time part by parsing the full server format and reformatting it as "yyyy-MM-dd". A
     * null or empty recurrenceDate yields null instead of throwing.
     */
    fun getRecurrenceDateWithoutHour(): String? {
        return if (recurrenceDate != null && recurrenceDate!!.isNotEmpty()) {
            val fromDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val fromServer = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

            fromDateFormat.format(fromServer.parse(recurrenceDate!!)!!)

        } else {
            null
        }
    }

    fun isRanching(): Boolean {
        return isActivityAnimal() || isActivityPastagem()
    }

    /**
     * Returns true for a "machines" name or for any procedure with checklist data. The name check
     * runs first, so a null name throws even when a procedure would match.
     */
    fun isMachine(): Boolean {
        return isActivityMachine() || procedures.firstOrNull { it.checkListData != null } != null
    }
}
