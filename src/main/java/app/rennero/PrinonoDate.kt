/*
 * Holds a date and time in several forms and can reduce its ISO timestamp to a date-only string.
 */
package app.rennero

import java.text.SimpleDateFormat

data class PrinonoDate(
    val month: Int,
    val day: Int,
    val hour: String,
    val minutes: String,
    val timeInMillis: Long,
    val dayType: DayOption,
    val timeType: TimeOption,
    val isoTime: String,
) {
    fun formatDate(): String {
        // Uses the default locale and time zone, and throws ParseException when isoTime does not
        // start with this pattern.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val date = checkNotNull(
            format.parse(isoTime),
        ) { "incorrect isoTime $isoTime" }
        // Both formatters share the default time zone, so the calendar day parsed from isoTime
        // carries over unchanged.
        val outputFormat = SimpleDateFormat("yyyy-MM-dd")
        return outputFormat.format(date)
    }
}
