package app.ticket

import java.text.SimpleDateFormat

data class IntercityDate(
    val month: Int,
    val day: Int,
    val hour: String,
    val minutes: String,
    val timeInMillis: Long,
    val dayType: DayOption,
    val timeType: TimeOption,
    val isoTime: String
) {
    // Parses isoTime and formats it back with the same pattern; fails if it cannot be parsed.
    fun formatIsoTime(): String {
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // parse need not consume the whole string, so text after the seconds is dropped.
        val date = formatter.parse(isoTime) ?: throw IllegalStateException("incorrect isoTime $isoTime")
        return formatter.format(date)
    }
}
