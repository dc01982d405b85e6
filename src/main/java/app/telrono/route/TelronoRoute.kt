/*
 * Composes a route card as one column of three 48f-high rows: a from-address row and a to-address
 * row, each with a RouteRowClick handler, and a date row that gets onDateClick. When dimmed is
 * true, the address rows get rowEnabled false, their icons get 0.5f instead of 1.0f, and their
 * texts use the caption-bold style. Derived strings and handlers are read back with composer.L()
 * and rebuilt, then stored with i0, only when a g(...) check on their inputs is true or the slot
 * holds the k_2.a marker. Each b0() call is matched by a later p(true), and each X(key) call by a
 * p(false), in nesting order.
 */
package app.telrono.route

import androidx.compose.runtime.*
import app.calendar.CalendarUtils
import app.ticket.AddressUiModel
import app.ticket.DayOption as DateStatus
import app.ticket.DriverChoice
import app.ticket.ExtendedAddressUiModel
import app.ticket.IntercityDate
import app.ticket.TimeOption
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.pipeline2.e2_2
import app.pipeline2.g8_2
import app.pipeline2.u3_2
import app.ui4.dc_2
import app.ui4.wc_2
import app.ui4.wf_2
import app.ui4.yd_2
import app.ui4.zd_2
import kz.taksiregion.client.R
import androidx.compose.runtime.Composer
import kotlin.Function0

/**
 * invoke only reads these fields and never reassigns them; onRouteClick is stored untyped and is
 * only handed on to RouteRowClick.
 */
internal class TelronoRoute(
    private val dimmed: Boolean,
    private val onRouteClick: Function3<*, *, *, *>,
    private val fromAddress: ExtendedAddressUiModel,
    private val toAddress: AddressUiModel?,
    private val onDateClick: Function0<Unit>,
    private val routeStatus: DriverChoice,
    private val dateInfo: IntercityDate?
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // If changed and 3 equals 2 and composer.B() is true, only composer.R() runs; any other
        // mask draws the whole card.
        if ((changed and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val modifier = r2.n_2.a
            val columnModifier = androidx.compose.foundation.layout.c_2.c
            val columnPolicy = r1.s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnLayoutModifier = r2.a_2.c(composer, columnModifier)
            // constructor and the set* values read around here are reused for every row opened
            // later, so each row repeats the column's setup sequence.
            val constructor = q3.j_2.b
            composer.b0()
            if (composer.O) composer.l(constructor)
            else composer.l0()
            val setMeasurePolicy = q3.j_2.g
            androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
            val setLocals = q3.j_2.f
            androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
            val setKeyHash = q3.j_2.j
            // The key hash is written only when composer.O is true or the value read by L()
            // differs from columnKeyHash.
            if (composer.O || composer.L() != columnKeyHash) {
                cy.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = q3.j_2.d
            androidx.compose.runtime.b_2.E(composer, columnLayoutModifier, setModifier)

            val fillMaxWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
            val rowHeight = 48f
            val rowModifier = androidx.compose.foundation.layout.c_2.f(fillMaxWidth, rowHeight)
            // Both address rows pass this as the last argument of a_2.d; the date row passes a
            // fixed false instead.
            val rowEnabled = !dimmed
            composer.X(686787848)
            val empty = androidx.compose.runtime.k_2.a
            // The handler is rebuilt when g reports a change in onRouteClick, fromAddress or
            // toAddress, or when the slot still holds the k_2.a marker; otherwise the stored
            // instance is reused.
            val rowChanged = composer.g(onRouteClick) or composer.g(fromAddress) or composer.g(toAddress)
            var onClickRow = composer.L()
            if (rowChanged || onClickRow === empty) {
                // The last argument, 0 here and 1 for the second row, is the only difference
                // between the two handlers.
                onClickRow = RouteRowClick(onRouteClick, fromAddress, toAddress, 0)
                composer.i0(onClickRow)
            }
            @Suppress("UNCHECKED_CAST")
            val onClickRowFinal = onClickRow as Function0<Unit>
            composer.p(false)
            val rowClickable = androidx.compose.foundation.a_2.d(
                6, null, rowModifier, onClickRowFinal, rowEnabled
            )
            val topStart = r2.c_2.a
            val rowPolicy = r1.n_2.d(topStart, false)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowLayoutModifier = r2.a_2.c(composer, rowClickable)
            composer.b0()
            if (composer.O) composer.l(constructor)
            else composer.l0()
            androidx.compose.runtime.b_2.E(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowKeyHash) {
                cy.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, rowLayoutModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.a_2.a

            composer.X(-134432040)
            // The text depends only on fromAddress and routeStatus. Title "A" gives "A"; with
            // I_WILL_GO a subtitle "B" is added, giving "A, B".
            val textChanged = composer.g(fromAddress) or composer.g(routeStatus)
            var displayText = composer.L()
            if (textChanged || displayText === empty) {
                val strBuilder = StringBuilder()
                strBuilder.append(fromAddress.title)
                if (routeStatus == DriverChoice.I_WILL_GO) {
                    val subtitle = fromAddress.streetName
                    // A null streetName leaves the title alone even with I_WILL_GO, so no trailing
                    // comma appears.
                    if (subtitle != null) {
                        strBuilder.append(", ")
                        strBuilder.append(subtitle)
                    }
                }
                displayText = strBuilder.toString()
                composer.i0(displayText)
            }
            // The slot value is cast as String?, so the fallback below also covers a stored null.
            val fromText = displayText as String?
            composer.p(false)

            val iconPadding = 8f
            // The 8f fills the first of four spacing values; the icons in the other two rows
            // repeat this exact call.
            val arrowIconModifier = androidx.compose.foundation.layout.b_2.o(
                modifier, iconPadding, 0f, 0f, 0f, 14
            )
            val centerStart = r2.c_2.d
            val arrowModifier = dc_2.b(
                boxScope.a(arrowIconModifier, centerStart),
                if (dimmed) 0.5f else 1.0f
            )
            wc_2.c(
                zd_2.d(R.drawable.ic_destination_position_prinono, composer, 6),
                null, arrowModifier, null, null, composer, 48, 120
            )

            val textModifier = boxScope.a(
                androidx.compose.foundation.layout.c_2.d(modifier, 1f),
                centerStart
            )
            val textStart = 40f
            val textEnd = 16f
            // The text gets 40f as its first spacing value and 16f as its third; the date row uses
            // 40f for both.
            val paddedTextModifier = androidx.compose.foundation.layout.b_2.o(
                textModifier, textStart, 0f, textEnd, 0f, 10
            )

            composer.X(-134391318)
            val buttonText = fromText ?: yd_2.c(R.string.addresses_from, composer)
            composer.p(false)

            val regularFont = FontFamilies.regular
            // Body style applies only when there is text and the card is not dimmed; for example,
            // dimmed with text "A" still gets caption bold.
            val style = if (fromText != null && !dimmed) AppTheme.getStyleBody()
            else AppTheme.getStyleCaptionBold()

            g8_2.b(
                buttonText, paddedTextModifier, style,
                wf_2.c(14), null, null,
                regularFont, 0L, null, null, 0L, 2, false, 1, 0,
                null, null, composer, 3072, 3120, 120752
            )

            val bottomCenter = r2.c_2.h
            // The full-width e2_2.e item sits at bottomCenter in the note style; the to row
            // repeats it, but the date row does not.
            e2_2.e(
                boxScope.a(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1f),
                    bottomCenter
                ), AppTheme.getStyleNote(), 0f, 0f, composer, 0, 12
            )
            // Pairs with the from row's b0(); the to row then follows as the next child of the
            // column.
            composer.p(true)

            val toRowModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(modifier, 1f), rowHeight
            )
            composer.X(686861385)
            // It makes the same input checks as the from-row handler, but under its own X key, so
            // the two handlers are stored separately.
            val toRowChanged = composer.g(onRouteClick) or composer.g(fromAddress) or composer.g(toAddress)
            var onClickToRow = composer.L()
            if (toRowChanged || onClickToRow === empty) {
                onClickToRow = RouteRowClick(onRouteClick, fromAddress, toAddress, 1)
                composer.i0(onClickToRow)
            }
            @Suppress("UNCHECKED_CAST")
            val onClickToRowFinal = onClickToRow as Function0<Unit>
            composer.p(false)
            val toRowClickable = androidx.compose.foundation.a_2.d(
                6, null, toRowModifier, onClickToRowFinal, rowEnabled
            )
            val toRowPolicy = r1.n_2.d(topStart, false)
            val toRowKeyHash = composer.P
            val toRowLocals = composer.m()
            val toRowLayoutModifier = r2.a_2.c(composer, toRowClickable)
            composer.b0()
            if (composer.O) composer.l(constructor)
            else composer.l0()
            androidx.compose.runtime.b_2.E(composer, toRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, toRowLocals, setLocals)
            if (composer.O || composer.L() != toRowKeyHash) {
                cy.a_2.u(toRowKeyHash, composer, toRowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, toRowLayoutModifier, setModifier)

            composer.X(-134359618)
            // The to text depends only on toAddress; a null toAddress stores null, and the
            // addresses_where_we_go string is shown instead.
            val toAddressChanged = composer.g(toAddress)
            var resultAddress = composer.L()
            if (toAddressChanged || resultAddress === empty) {
                val title = toAddress?.title
                // The title is stored before it is returned, so later passes reuse it until
                // g(toAddress) reports a change.
                composer.i0(title)
                resultAddress = title
            }
            val displayToText = resultAddress as String?
            composer.p(false)

            val toArrowModifier = dc_2.b(
                boxScope.a(
                    androidx.compose.foundation.layout.b_2.o(modifier, iconPadding, 0f, 0f, 0f, 14),
                    centerStart
                ),
                if (dimmed) 0.5f else 1.0f
            )
            wc_2.c(
                zd_2.d(R.drawable.ic_departure_position_prinono, composer, 6),
                null, toArrowModifier, null, null, composer, 48, 120
            )

            val paddedToTextModifier = androidx.compose.foundation.layout.b_2.o(
                boxScope.a(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1f),
                    centerStart
                ), textStart, 0f, textEnd, 0f, 10
            )

            composer.X(-134335630)
            val toButtonText = displayToText ?: yd_2.c(R.string.addresses_where_we_go, composer)
            composer.p(false)

            // Same rule as the from text: body style only when there is a title and dimmed is
            // false.
            val toStyle = if (displayToText != null && !dimmed) AppTheme.getStyleBody()
            else AppTheme.getStyleCaptionBold()

            g8_2.b(
                toButtonText, paddedToTextModifier, toStyle,
                wf_2.c(14), null, null,
                regularFont, 0L, null, null, 0L, 2, false, 1, 0,
                null, null, composer, 3072, 3120, 120752
            )

            e2_2.e(
                boxScope.a(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1f),
                    bottomCenter
                ), AppTheme.getStyleNote(), 0f, 0f, composer, 0, 12
            )
            // Pairs with the to row's b0(); the date row below is the last child of the column.
            composer.p(true)

            // Unlike the address rows, a_2.d gets 7, onDateClick directly and a fixed false, and
            // no handler is cached.
            val dateRowModifier = androidx.compose.foundation.a_2.d(
                7, null,
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1f), rowHeight
                ),
                onDateClick, false
            )
            val dateRowPolicy = r1.n_2.d(topStart, false)
            val dateRowKeyHash = composer.P
            val dateRowLocals = composer.m()
            val dateRowLayoutModifier = r2.a_2.c(composer, dateRowModifier)
            composer.b0()
            if (composer.O) composer.l(constructor)
            else composer.l0()
            androidx.compose.runtime.b_2.E(composer, dateRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, dateRowLocals, setLocals)
            if (composer.O || composer.L() != dateRowKeyHash) {
                cy.a_2.u(dateRowKeyHash, composer, dateRowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, dateRowLayoutModifier, setModifier)

            val dateIconModifier = boxScope.a(
                androidx.compose.foundation.layout.b_2.o(modifier, iconPadding, 0f, 0f, 0f, 14),
                centerStart
            )
            u3_2.b(
                zd_2.d(R.drawable.ic_date, composer, 6),
                null, dateIconModifier, AppTheme.getStyleTitle(), composer, 48, 0
            )

            val date = dateInfo
            // Today at 9:05 gives "<today>, 09:05": buildDateInfo pads hour and minutes to two
            // digits. Day 14 gives "14 <month>, 09:05". TimeOption.NOW replaces the time with the
            // "now" string.
            val dateText = if (date != null) {
                composer.X(131821492)
                // Only TODAY maps to a fixed string; every other dayType takes the else branch and
                // gets its month name from CalendarUtils.monthTitle.
                val dayStatus = when (date.dayType) {
                    DateStatus.TODAY -> g4.q_2.x(-134292371, R.string.today, composer, composer, false)
                    else -> {
                        composer.X(-134289777)
                        val month = CalendarUtils.monthTitle(date.month, composer)
                        val b = "${date.day} $month"
                        composer.p(false)
                        b
                    }
                }
                val timeText = if (date.timeType == TimeOption.NOW)
                    yd_2.c(R.string.now, composer)
                else
                    "${date.hour}:${date.minutes}"
                val resultDate = "$dayStatus, $timeText"
                composer.p(false)
                resultDate
            } else {
                // With no dateInfo, the row shows telrono_select_date, and the style check below
                // picks caption bold.
                g4.q_2.x(-134277377, R.string.telrono_select_date, composer, composer, false)
            }

            val dateTextModifier = boxScope.a(
                androidx.compose.foundation.layout.c_2.d(modifier, 1f),
                centerStart
            )
            // A 40f first and third spacing value keeps the text clear of the icon placed at
            // r2.c_2.f next.
            val paddedDateTextModifier = androidx.compose.foundation.layout.b_2.o(
                dateTextModifier, textStart, 0f, textStart, 0f, 10
            )

            // The style depends only on whether a date exists; dimmed has no effect on the date
            // text.
            val dateStyle = if (date == null) AppTheme.getStyleCaptionBold()
            else AppTheme.getStyleBody()

            g8_2.b(
                dateText, paddedDateTextModifier, dateStyle,
                wf_2.c(14), null, null,
                regularFont, 0L, null, null, 0L, 2, false, 1, 0,
                null, null, composer, 3072, 3120, 120752
            )

            // iconPadding fills the third spacing value here, while the other icons use it in the
            // first.
            val chevronModifier = androidx.compose.foundation.layout.b_2.o(
                boxScope.a(modifier, r2.c_2.f), 0f, 0f, iconPadding, 0f, 11
            )
            u3_2.b(
                zd_2.d(R.drawable.ic_right, composer, 6),
                null, chevronModifier, AppTheme.getStyleCaptionBold(), composer, 48, 0
            )
            // The first p(true) pairs with the date row's b0() and the second with the column's;
            // removing either leaves a b0() unmatched.
            composer.p(true)
            composer.p(true)
        }
    }
}
