package app.network.requests

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.R
import app.history.flow.DateFormatter
import app.history.flow.DateHelper
import app.model5.ScootersSessionsSharedModel
import app.order.network.OrderSharedModel as OrderDraftNetworkModel
import app.order.network.PhotoState
import app.ui3.AppTheme
import com.squareup.sqldelight.db.SqlPreparedStatement
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import java.time.format.DateTimeFormatter

/**
 * Callbacks that all work with the same string value; [variant] selects which one runs.
 */
class RequestConfigurator(
    val scooterId: String,
    val variant: Int,
) : (Any?) -> Any? {

    // The formatter is not used; this constructor selects the date and time label.
    constructor(scooterId: String, formatter: DateFormatter) : this(scooterId, 4)

    /**
     * Each variant casts target to its own type. The wrong type for the variant throws
     * ClassCastException.
     */
    override fun invoke(target: Any?): Any? {
        return when (variant) {
            // Adds the If-None-Match header when a value is present
            0, 1, 2 -> {
                val builder = target as HttpRequestBuilder
                // A blank value sends no header. Variant 10 below checks isEmpty instead, so there
                // "  " counts as a value.
                if (scooterId.isNotBlank()) {
                    builder.header(HttpHeaders.IfNoneMatch, scooterId)
                }
                Unit
            }
            // Label for today or yesterday
            3 -> {
                val helper = target as DateHelper
                val context = helper.localizedContext
                val label: String
                if (helper.now == helper.parsedDate) {
                    label = context.getString(R.string.today)
                } else {
                    // Any date other than today or yesterday throws.
                    if (helper.now.minusDays(1L) != helper.parsedDate) {
                        throw IllegalArgumentException("$scooterId is not handled")
                    }
                    label = context.getString(R.string.yesterday)
                }
                label
            }
            // Label with day and time, using the pattern for older dates
            4 -> {
                val helper = target as DateHelper
                val formatter = DateTimeFormatter.ofPattern("HH:mm")
                val dateTime = helper.parsedDateTime
                // Only one leading zero is dropped. For example, "09:05" becomes "9:05", and the
                // result reads "<today label>, 9:05".
                val time = dateTime.format(formatter).removePrefix("0")
                val context = helper.localizedContext
                val label: String
                if (helper.now == helper.parsedDate) {
                    label = context.getString(R.string.today)
                } else {
                    if (helper.now.minusDays(1L) != helper.parsedDate) {
                        // For older dates, scooterId is the pattern, and the result has no time
                        // part. Any literal "MMMM" left in the output is replaced by the month
                        // name from DateFormatter.
                        val formatted = dateTime.format(DateTimeFormatter.ofPattern(scooterId)).removePrefix("0")
                        return formatted.replace("MMMM", DateFormatter.monthName(context, dateTime.month))
                    }
                    label = context.getString(R.string.yesterday)
                }
                "$label, $time"
            }
            5, 6 -> {
                val statement = target as SqlPreparedStatement
                // Only index 1 is bound. An empty string is still bound.
                statement.bindString(1, scooterId)
                Unit
            }
            // Removes the sessions of this scooter
            7 -> {
                val sessions = target as ScootersSessionsSharedModel
                // Every booking on this scooter is dropped. copy leaves the original model
                // unchanged.
                sessions.copy(bookings = sessions.bookings.filter { it.scooter.id != scooterId })
            }
            // Removes the item with this id
            8 -> {
                val order = target as OrderDraftNetworkModel
                // All items with this id are dropped, duplicates included.
                order.copy(photos = order.photos.filter { it.id != scooterId })
            }
            // Marks the item with this id as failed
            9 -> {
                val order = target as OrderDraftNetworkModel
                order.copy(
                    photos = order.photos.map {
                        // Every matching item is marked, and the others keep their status.
                        if (it.id == scooterId) it.copy(state = PhotoState.FAILED) else it
                    }
                )
            }
            // Draws a line along the top edge, colored by whether the value is empty
            10 -> {
                with(target as DrawScope) {
                    // The stroke is 1dp converted with the current density. For example, a density
                    // of 2.75 gives 2.75px.
                    drawLine(
                        color = if (scooterId.isEmpty()) AppTheme.inactiveColor else AppTheme.activeColor,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        strokeWidth = 1.dp.toPx(),
                    )
                }
                Unit
            }
            else -> (target as OrderDraftNetworkModel).copy(comment = scooterId)
        }
    }
}
