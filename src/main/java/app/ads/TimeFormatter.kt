package app.ads

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Server times ("yyyy-MM-dd HH:mm:ss") shown in other forms: a day, a time of day, a date range. */
object TimeFormatter {
    const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"
    const val pattern = DATE_PATTERN

    @JvmField val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    @JvmField val timeFormat = SimpleDateFormat("HH:mm", Locale.CHINA)

    /** [time] in [format]; a time not in the server form is returned as it is. */
    @JvmStatic
    fun formatDate(time: String?, format: SimpleDateFormat): String {
        if (time.isNullOrEmpty()) return ""
        return try {
            format.format(SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(time)!!)
        } catch (e: ParseException) {
            time
        }
    }

    @JvmStatic fun formatTime(time: String?, format: SimpleDateFormat): String = formatDate(time, format)

    /** The day of [time], as "2024.01.31". */
    @JvmStatic fun format(time: String?): String = formatDate(time, SimpleDateFormat("yyyy.MM.dd", Locale.CHINA))
}
