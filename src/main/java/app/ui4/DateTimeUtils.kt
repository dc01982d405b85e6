package app.ui4

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Server date-times as the user reads them. */
object DateTimeUtils {
    const val DDMMYYYYRHHMM = "dd.MM.yyyy, HH:mm"
    const val MMMMYYYYRHHMM = "d MMMM yyyy, HH:mm"

    private val serverPatterns = listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")

    /** [raw] in [pattern] in the device's language; a text in no known server form is returned as it is. */
    fun getFormattedDate(pattern: String, raw: String, context: Context): String {
        val locale = context.resources.configuration.locales.get(0) ?: Locale.getDefault()
        for (serverPattern in serverPatterns) {
            try {
                val date = SimpleDateFormat(serverPattern, Locale.US).parse(raw) ?: continue
                return SimpleDateFormat(pattern, locale).format(date)
            } catch (_: ParseException) {
            } catch (_: IllegalArgumentException) {
            }
        }
        return raw
    }
}

/** How a ride request is being dispatched; [value] is the server's name of the state. */
enum class DispatchingState(private val serverValue: String) {
    PRE_ASSIGN("pre_assign"),
    SEARCH("search"),
    ASSIGNED("assigned");

    fun value(): String = serverValue
}
