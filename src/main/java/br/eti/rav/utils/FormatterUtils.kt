/*
 * Stateless helpers that turn times, dates and marked-up text into display strings and map
 * procedure type values to colors, Portuguese labels and seekbar steps. Every date helper builds a
 * new SimpleDateFormat on each call. Input strings are read as "yyyy-MM-dd HH:mm:ss" and written
 * as "yyyy-MM-dd'T'HH:mm:ss" or "dd/MM/yyyy". formatText rewrites paired markers into HTML tags
 * through replaceWhen, which finds tag positions with indexesOf. getColor, getType and
 * getTypeLabel all key on ProceduresTypes values, and getType and getTypeLabel translate between
 * those values and the labels.
 */
package br.eti.rav.utils

import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.util.Log
import br.eti.rav.R
import br.eti.rav.data.model.db.ActivityObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object FormatterUtils {

    fun formatsMilliSeconds(milliseconds: Long): String {
        val secondsString: String
        // Hours are dropped and only the minutes within the hour are kept: 3,725,000 ms %
        // 3,600,000 = 125,000, which gives 2 minutes and 5 seconds, so the result is "2:05".
        val minutes = (milliseconds % (1000 * 60 * 60) / (1000 * 60)).toInt()

        val seconds = ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000).toInt()

        // Seconds are padded to two digits, but minutes are not padded.
        secondsString = if (seconds < 10) "0$seconds"
        else "" + seconds

        return "$minutes:$secondsString"
    }

    fun getTimeFormatFromTimeMillis(timeMillis: Long): String {

        // The Calendar uses the default time zone, so the same millis can format differently on
        // devices in other zones.
        val calendar = Calendar.getInstance().apply { timeInMillis = timeMillis }

        return getTimeFormat(calendar)
    }

    fun getCurrentTimeFormat(): String {

        val calendar: Calendar = Calendar.getInstance()

        return getTimeFormat(calendar)
    }

    private fun getTimeFormat(calendar: Calendar): String {
        // The output has no zone suffix, so it is local wall-clock time.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(calendar.time)
    }

    /**
     * The getter runs on each access, so it always gives today's date rather than a cached one.
     */
    val simpleTimeFormat: String get() {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date()

        return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.time)
    }

    fun formatDateStringFromBack(stringDate: String?): String? {
        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // If parsing throws for any reason, the caller gets back the input string exactly as
        // given.
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            outputFormat.format(inputFormat.parse(stringDate))
        } catch (e: Exception) {
            stringDate
        }

    }

    fun formatText(text: String?): Spanned {
        // Null or empty input gives an empty Spanned without any marker work.
        if (text.isNullOrEmpty()) {
            return Html.fromHtml("")
        }
        // An empty substr means no marker has been replaced yet, so each later step starts from
        // text until an earlier step has produced output. For example, "**a** _b_" becomes
        // "<b>a</b> <i>b</i>".
        var substr = ""
        //replace ** for bold style
        if (text.contains("**")) {
            substr = replaceWhen(text, "**", "<b>", "</b>")
        }
        //replace _ for italic style
        if (text.contains("_")) {
            substr =
                if (substr.isEmpty()) replaceWhen(text, "_", "<i>", "</i>") else replaceWhen(
                    substr,
                    "_",
                    "<i>",
                    "</i>"
                )
        }

        //replace ++ for underline style
        if (text.contains("++")) {
            substr =
                if (substr.isEmpty()) replaceWhen(text, "++", "<u>", "</u>") else replaceWhen(
                    substr,
                    "++",
                    "<u>",
                    "</u>"
                )
        }

        Log.d("TEXTFinal", substr)

        // With no markers present, the raw text still goes through Html.fromHtml, so any HTML
        // already in it is interpreted.
        return Html.fromHtml(substr.ifEmpty { text })
    }

    // start indexes of every match of substr
    private fun String?.indexesOf(substr: String, ignoreCase: Boolean = true): List<Int> =
        this?.let {
            (if (ignoreCase) substr.toRegex(RegexOption.IGNORE_CASE) else substr.toRegex())
                .findAll(it)
                .map { it.range.first }
                .toList()
        }.orEmpty()

    // every second tag occurrence is a closing one and becomes subTag
    private fun replaceWhen(text: String?, split: String, tag: String, subTag: String): String {
        // Every marker first becomes the opening tag. Each second occurrence of that tag is then
        // switched to a closing tag, so markers pair up left to right. With an odd count, the last
        // tag stays open.
        val plus = if (text == null) {
            null
        } else
            text.replace(split, tag)
        var newPlus = plus
        // indexesOf ignores case by default, so an upper-case tag already in the text is counted
        // in the pairing too.
        val indexes = plus.indexesOf(tag)
        if (indexes.isNotEmpty()) {
            var ignore = false
            for (index in indexes) {
                if (ignore) {
                    // Each tag used here is three characters long, the same as "<c>", so this
                    // in-place swap never shifts the later indexes. For example, "<b>a<b>" has
                    // indexes 0 and 4, and index 4 becomes "<c>".
                    newPlus = newPlus!!.replaceRange(index, index + 3, "<c>")
                }
                ignore = !ignore
            }
            if (newPlus!!.contains("<c>")) {
                // The placeholder is swapped for the real closing tag only after all indexes are
                // used, because closing tags are longer and would shift positions.
                newPlus = newPlus.replace("<c>", subTag)
            }
        }
        return newPlus!!
    }

    /**
     * Maps a procedure type value to a color resource id. Unknown values get the same color as the
     * feed type.
     */
    fun getColor(color: String): Int {
        return when (color) {
            ProceduresTypes.MANEJO_ALIMENTAR.value -> {
                R.color.red_feed_procedure
            }
            ProceduresTypes.MANEJO_SANITARIO.value -> {
                R.color.purple
            }
            ProceduresTypes.MANEJO_REPRODUTIVO.value -> {
                R.color.pink
            }
            ProceduresTypes.MANEJO_PRODUTIVO.value -> {
                R.color.yellow
            }
            ProceduresTypes.MANEJO_DE_PASTAGEM.value -> {
                R.color.greenLight
            }
            ProceduresTypes.OTHER.value -> {
                R.color.colorPrimaryDark
            }
            else -> {
                R.color.red_feed_procedure
            }
        }
    }

    /**
     * Turns a Portuguese label into its type value. Any unmatched label falls back to OTHER.
     */
    fun getType(color: String): String {
        return when (color) {
            "Manejo sanitário" -> {
                ProceduresTypes.MANEJO_SANITARIO.value
            }
            "Manejo alimentar" -> {
                ProceduresTypes.MANEJO_ALIMENTAR.value
            }
            "Manejo de pastagens" -> {
                ProceduresTypes.MANEJO_DE_PASTAGEM.value
            }
            "Manejo produtivo" -> {
                ProceduresTypes.MANEJO_PRODUTIVO.value
            }
            "Manejo reprodutivo" -> {
                ProceduresTypes.MANEJO_REPRODUTIVO.value
            }
            "Outro evento" -> {
                ProceduresTypes.OTHER.value
            }

            else -> {
                ProceduresTypes.OTHER.value
            }
        }
    }

    /**
     * This is the reverse of getType. An unmatched value returns ProceduresTypes.OTHER.value
     * itself, not a label.
     */
    fun getTypeLabel(color: String): String {
        return when (color) {
            ProceduresTypes.MANEJO_ALIMENTAR.value -> {
                "Manejo alimentar"
            }
            ProceduresTypes.MANEJO_SANITARIO.value -> {
                "Manejo sanitário"
            }
            ProceduresTypes.MANEJO_REPRODUTIVO.value -> {
                "Manejo reprodutivo"
            }
            ProceduresTypes.MANEJO_PRODUTIVO.value -> {
                "Manejo produtivo"
            }
            ProceduresTypes.MANEJO_DE_PASTAGEM.value -> {
                "Manejo de pastagens"
            }
            ProceduresTypes.OTHER.value -> {
                "Outro evento"
            }
            else -> {
                ProceduresTypes.OTHER.value
            }
        }
    }

    /**
     * This is a member extension, so callers need FormatterUtils in scope to use it.
     */
    fun Date.formatDateToString(format: String, locale: Locale = Locale.getDefault()): String {
        val formatter = SimpleDateFormat(format, locale)
        return formatter.format(this)
    }

    @Throws(ParseException::class)
    fun String.formatStringToDatePattern(thisFormat: String): String {
        // Both formats use the default locale. A string that does not match thisFormat throws
        // ParseException.
        val inFormat = SimpleDateFormat(thisFormat)
        val outFormat = SimpleDateFormat("dd/MM/yyyy")

        val date = inFormat.parse(this)
        return outFormat.format(date)
    }


    fun String.limit(limit: Int): String {
        return if (this.length > limit)
            // The ellipsis comes on top of the limit, so "abcdef".limit(3) gives "abc..." with six
            // characters.
            this.substring(0, limit) + "..."
        else {
            this
        }
    }

    fun Spanned.limit(limit: Int): Spanned {
        return if (this.length > limit)
            // When truncated, the result is plain text and the original spans are lost. Shorter
            // input is returned with its spans kept.
            SpannedString.valueOf(this.subSequence(0, limit).toString() + "...")
        else {
            this
        }
    }

    fun getDayOfWeekFromActivity(activity: ActivityObject): String {
        val inFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val datePat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        // Formatting and then reparsing with a date-only pattern gives today at 00:00. Without
        // that, activities earlier today would count as late.
        val nowDate = datePat.parse(datePat.format(Date()))
        // startDate must read as "yyyy-MM-dd HH:mm:ss", or ParseException leaves this method
        // uncaught.
        val actDate = inFormat.parse(activity.startDate.toString())

        if (actDate != null) {
            return when {
                // Only activities before today's midnight are late. One at 08:00 today gets a day
                // label, while one at 23:00 yesterday is late.
                nowDate!!.after(actDate) -> {
                    "LATE_ACTIVITIES"
                }
                else -> {

                    var day = SimpleDateFormat("EEE - dd/MM", Locale.getDefault()).format(actDate)

                    if (day.isNotEmpty()) {
                        // Some locales give lower-case day abbreviations, so only the first
                        // character is title-cased.
                        day = (if (day[0].isLowerCase()) day[0].titlecase(Locale.ROOT) else day[0].toString()) + day.substring(1)
                    }
                    day

                }
            }
        }
        return "LATE_ACTIVITIES"
    }

    @Throws(ParseException::class)
    fun getDayOfWeek(stringDate: String?, calendar: Calendar): Int {
        val pattern = "yyyy-MM-dd"
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        calendar.time = if (!stringDate.isNullOrEmpty())
            simpleDateFormat.parse(stringDate)
        else Date()
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

    fun getSeekbarProgressByBodyScore(value: Float): Int {
        // Scores 1 to 5 in half steps map to (value - 1) * 2, so 3.5 gives 5. Floats are matched
        // exactly, and any other value gives 0, the same as a score of 1.
        return when (value) {
            1F -> {
                0
            }
            1.5F -> {
                1
            }
            2F -> {
                2
            }
            2.5F -> {
                3
            }
            3F -> {
                4
            }
            3.5F -> {
                5
            }
            4F -> {
                6
            }
            4.5F -> {
                7
            }
            5F -> {
                8
            }
            else -> {
                0
            }
        }
    }
}
