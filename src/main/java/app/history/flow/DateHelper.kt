/*
 * Holds the localized context, today's date and the parsed date-time with its date, for use by
 * formatting callbacks.
 */
package app.history.flow

import android.content.Context
import java.time.LocalDate
import java.time.LocalDateTime

data class DateHelper(
    val localizedContext: Context,
    val now: LocalDate,
    val parsedDateTime: LocalDateTime,
    val parsedDate: LocalDate,
) {
    override fun toString(): String {
        return "Helper(localizedContext=$localizedContext, now=$now, parsedDateTime=$parsedDateTime, parsedDate=$parsedDate)"
    }
}
