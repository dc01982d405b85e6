package app.rennero

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A carpool trip's time as its card shows it: "dd.MM HH:mm" for a date-time the API sends
 * ("yyyy-MM-dd'T'HH:mm:ss", or a date and a time joined by a space), "dd.MM" for a date alone;
 * any other text is shown as it came.
 */
fun formatTripTime(time: String): String {
    val patterns = listOf("yyyy-MM-dd'T'HH:mm:ss" to "dd.MM HH:mm", "yyyy-MM-dd HH:mm:ss" to "dd.MM HH:mm",
        "yyyy-MM-dd HH:mm" to "dd.MM HH:mm", "yyyy-MM-dd" to "dd.MM")
    for ((input, output) in patterns) {
        val format = SimpleDateFormat(input, Locale.ROOT).apply { isLenient = false }
        val date = runCatching { format.parse(time) }.getOrNull() ?: continue
        return SimpleDateFormat(output, Locale.ROOT).format(date)
    }
    return time
}
