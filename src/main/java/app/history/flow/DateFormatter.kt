/*
 * Formats a date-time string for display, using resources localized to a language that is read at
 * call time. formatWith parses the string and copies the app configuration with the provider's
 * locale. It wraps the resulting context, today's date and the parsed values in a DateHelper. It
 * passes that helper to a callback that must return a String. The companion helpers turn a Month
 * or an hour of the day into resource text, read through whatever Context the caller passes.
 */
package app.history.flow

import android.content.Context
import android.content.res.Configuration
import androidx.activity.d_2
import app.callbacks.SwitchCallback
import app.callbacks.SwitchLambda
import java.time.LocalDateTime
import java.time.Month
import java.time.format.DateTimeFormatter
import java.util.Locale
import kz.taksiregion.client.R

public class DateFormatter(
    public val context: Context,
    public val languageProvider: d_2,
) {
    public companion object {
        @JvmStatic
        public fun monthName(context: Context, month: Month): String {
            // The when covers every Month constant, so it needs no else branch.
            return when (month) {
                Month.JANUARY -> context.getString(R.string.month_of_january)
                Month.FEBRUARY -> context.getString(R.string.month_of_february)
                Month.MARCH -> context.getString(R.string.month_of_march)
                Month.APRIL -> context.getString(R.string.month_of_april)
                Month.MAY -> context.getString(R.string.month_of_may)
                Month.JUNE -> context.getString(R.string.month_of_june)
                Month.JULY -> context.getString(R.string.month_of_jule)
                Month.AUGUST -> context.getString(R.string.month_of_august)
                Month.SEPTEMBER -> context.getString(R.string.month_of_september)
                Month.OCTOBER -> context.getString(R.string.month_of_october)
                Month.NOVEMBER -> context.getString(R.string.month_of_november)
                Month.DECEMBER -> context.getString(R.string.month_of_december)
            }
        }

        @JvmStatic
        public fun timeOfDay(context: Context, time: LocalDateTime): String {
            // Ranges are half-open: hour 12 counts as afternoon and 18 as evening. Lowercasing
            // with Locale.ROOT keeps the case mapping independent of the device locale.
            return when (time.hour) {
                in 0 until 6 -> context.getString(R.string.night).lowercase(Locale.ROOT)
                in 6 until 12 -> context.getString(R.string.morning).lowercase(Locale.ROOT)
                in 12 until 18 -> context.getString(R.string.afternoon).lowercase(Locale.ROOT)
                in 18 until 24 -> context.getString(R.string.evening).lowercase(Locale.ROOT)
                else -> ""
            }
        }
    }

    public fun formatWith(pattern: String, formatter: DateTimeFormatter?, block: (Any?) -> Any?): String {
        // The provider's result is cast to String and used as the language for the Locale. A
        // non-String result throws ClassCastException.
        val locale = Locale(languageProvider.invoke() as String)

        val baseContext = context
        // Copying the configuration lets setLocale change only the copy, not the shared resources
        // configuration.
        val configuration = Configuration(baseContext.resources.configuration)
        configuration.setLocale(locale)

        val localizedContext = baseContext.createConfigurationContext(configuration)
        val now = LocalDateTime.now()
        // With no formatter the text must be in ISO local date-time form. Unparsable text throws
        // DateTimeParseException out of formatWith.
        val parsedDateTime = if (formatter != null) LocalDateTime.parse(pattern, formatter) else LocalDateTime.parse(pattern)
        val parsedDate = parsedDateTime.toLocalDate()
        val helper = DateHelper(localizedContext, now.toLocalDate(), parsedDateTime, parsedDate)

        // The callback's result is cast, so a non-String result throws here.
        return block.invoke(helper) as String
    }

    public fun formatWithTemplate(time: String, template: String): String {
        // Passes no formatter, so time must be ISO formatted.
        return formatWith(time, null, SwitchCallback(26, template, this))
    }

    public fun formatDefault(time: String): String {
        return formatWith(time, null, SwitchLambda(27, this))
    }
}
