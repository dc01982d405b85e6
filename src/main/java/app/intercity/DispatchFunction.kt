package app.intercity

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import calendar.CalendarInfo
import app.cargo.create.ResultHolder
import app.code2.EnterCodeState
import app.data.database.GetFavoriteAddressQuery
import app.dialog.ChatFlowFactory
import app.rennero.PrinonoCreationData
import app.rennero.TimeInfo
import app.rennero.UserPrinonoTicket
import app.json.DispatchingLambda
import model.User
import app.model3.HaggleCostSharedModel
import app.order.network.OrderRequestBody
import app.ticket.DateInfo as TicketDateInfo
import app.ui3.AppTheme
import app.ui5.buildDateModel
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlPreparedStatement
import imagefit.DispatchLambda
import java.util.Calendar
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlinx.datetime.Instant

/**
 * Runs one of several bodies chosen by caseIndex. Each case casts receiver and p1 to its own
 * types, so a mismatched pair throws ClassCastException.
 */
class DispatchFunction(
    val caseIndex: Int,
    val receiver: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            4 -> return (p1 as DrawScope).run {
                // Draws a 1 dp line across the full width at the top edge. It uses styleHero while
                // the code is empty.
                drawLine(
                    color = (if ((receiver as EnterCodeState).code.isEmpty()) AppTheme.styleHero else AppTheme.styleTitle).value as Color,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = 1.dp.toPx()
                )
            }
            7 -> return (receiver as ChatFlowFactory).invoke(
                (p1 as SqlCursor).getLong(0)!!,
                p1.getString(1)!!
            )
            8 -> return (receiver as ChatFlowFactory).invoke(
                (p1 as SqlCursor).getLong(0)!!,
                p1.getString(1)!!
            )
            10 -> return ((p1 as SqlPreparedStatement).run {
                (receiver as GetFavoriteAddressQuery).run {
                    bindLong(1, addressId)
                }
            }).let { }
            12 -> return (receiver as User).run {
                (p1 as SqlPreparedStatement).run {
                    // Bind order 1 to 6 must follow the statement's column order.
                    bindLong(1, id)
                    bindString(2, token)
                    bindString(3, refreshToken)
                    bindString(4, name)
                    bindString(5, phone)
                    bindString(6, avatarLink)
                }
            }
            17 -> return ((receiver as List<UserPrinonoTicket>)[p1 as Int]).id
            21 -> return (p1 as OrderRequestBody).copy(
                route = receiver as HaggleCostSharedModel,
                dateTime = Instant.now().toString()
            )
            24 -> return (p1 as PrinonoCreationData).let { creationData ->
                creationData.copy(
                    date = Calendar
                        .getInstance()
                        .apply {
                            // The timestamp must be set first, or it would overwrite the hour and
                            // minute set below.
                            timeInMillis = creationData.date.timeInMillis
                            set(Calendar.HOUR_OF_DAY, ((receiver as TimeInfo).hour))
                            set(Calendar.MINUTE, ((receiver as TimeInfo).minute))
                        }
                        .let { buildDateModel(it, false) }
                )
            }
            // The lambda must return a Duration, which is converted to delay milliseconds.
            // A positive duration is rounded up to whole milliseconds; zero or less gives 0.
            27 -> return ((receiver as DispatchLambda).invoke(p1) as Duration).let {
                if (it > Duration.ZERO) (it + 999_999L.nanoseconds).inWholeMilliseconds else 0L
            }
            // p1 is ignored.
            28 -> return (receiver as ResultHolder).result
        }
        // Every caseIndex not matched above, including negatives, ends here and expects a
        // CalendarInfo.
        return (receiver as DispatchingLambda).invoke(
            (p1 as CalendarInfo).run {
                TicketDateInfo(year, month, day)
            }
        ).let { }
    }
}
