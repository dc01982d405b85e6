/*
 * Builds a trip summary card: a column of three clickable rows, each 48 high, for origin,
 * destination and the scheduled day and time. The class is itself a two-argument function: invoke
 * receives a Composer and a change value, and variant picks one of two branches. The two branches
 * build the same layout and differ only in the keys passed to X and in the integer given to
 * RouteClickHandler (2 and 3 for variant 0, 4 and 5 for any other value). Origin and destination
 * labels come from TripItem name and description, and the description is added only when tripMode
 * is RideChoice.I_WILL_GO. The date row formats schedule and hands clicks straight to onEditClick.
 */
package ticket.ui

import app.calendar.CalendarUtils
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import r2.j
import app.rennero.DayOption as DayType
import app.rennero.PrinonoDate
import app.rennero.RideChoice
import app.rennero.TimeOption
import app.rennero.TripItem
import app.ui3.AppTheme
import app.ui3.FontFamilies

import app.pipeline2.e2_2
import app.pipeline2.g8_2
import app.pipeline2.u3_2

import app.ui4.wc_2
import app.ui4.wf_2
import app.ui4.yd_2
import app.ui4.zd_2

import kz.taksiregion.client.R

import ticket.handlers.RouteClickHandler
import androidx.compose.runtime.Composer
import kotlin.Function0
import kotlin.Function2
import kotlin.Function3

/**
 * Route card: a column with the origin row, the destination row and the date row.
 * [variant] selects one of two composition sites that share the same layout.
 */
class RouteCardContent(
    val onRouteChange: Function3<Any?, Any?, Any?, Any?>,
    val from: TripItem?,
    val to: TripItem?,
    val onEditClick: Function0<Any?>,
    val tripMode: RideChoice,
    val schedule: PrinonoDate,
    val variant: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * composerArg must be a Composer and changed must be a Number, because both are cast without
     * checks, so any other type throws ClassCastException. Both branches return Unit, whether the
     * body is built or skipped.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        // Captured once so both address labels compare tripMode with the same constant; every
        // other RideChoice leaves the description out.
        val iWillGo = RideChoice.I_WILL_GO
        val mode = tripMode
        // Every icon, text and divider below is placed by passing a modifier and an r2.c_2
        // alignment value through boxScope.a.
        val boxScope = androidx.compose.foundation.layout.a_2.a
        // Compared by identity (===) with what L() returns below; a match forces a fresh click
        // handler or label to be built and passed to i0, whatever the g() checks report.
        val empty = androidx.compose.runtime.k_2.a
        // Only 0 selects the first branch; every other value, negatives included, falls into else,
        // so no variant value is rejected.
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                // Only the low two bits of changed are tested. For changed = 6, 6 and 3 = 2, so if
                // B() also returns true, R() is called and nothing below runs. For changed = 7 the
                // result is 3 and the card is built.
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifierCompanion = r2.n_2.a
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val columnPolicy = r1.s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
                    // The hash, the value from m() and the modifier from a_2.c are all read before
                    // b0(). After b0() they are written in a fixed order: measure policy, locals,
                    // hash (conditionally), then modifier. Each row box below repeats this
                    // sequence.
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = r2.a_2.c(composer, fillMaxSize)
                    val constructor = q3.j_2.b
                    composer.b0()
                    // O chooses between l(constructor) and l0(); the three row boxes make the same
                    // choice with the same constructor.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = q3.j_2.g
                    androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = q3.j_2.f
                    androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
                    val setHash = q3.j_2.j
                    // The hash goes to cy.a_2.u only when O is true or L() returns something other
                    // than columnHash, so an equal hash is not passed again.
                    if (composer.O || composer.L() != columnHash) {
                        cy.a_2.u(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = q3.j_2.d
                    androidx.compose.runtime.b_2.E(composer, columnModifier, setModifier)

                    // Origin row
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    // One value feeds the c_2.f call of all three rows, so origin, destination and
                    // date rows always share the same height.
                    val rowHeight = 48f
                    val fromRowSize = androidx.compose.foundation.layout.c_2.f(fullWidth, rowHeight)
                    composer.X(-1357562589)
                    // Kotlin's infix or on Booleans does not short-circuit, so g() is called for
                    // all three inputs on every pass, however the first call turns out.
                    val fromClickChanged = composer.g(onRouteChange) or composer.g(from) or composer.g(to)
                    var fromClick = composer.L()
                    if (fromClickChanged || fromClick === empty) {
                        // The new handler captures the current onRouteChange, from and to plus the
                        // constant 2. Because mode is not among the checked inputs, a change of
                        // tripMode alone keeps the earlier handler.
                        fromClick = RouteClickHandler(onRouteChange, from, to, 2)
                        composer.i0(fromClick)
                    }
                    // Unchecked cast: the value is assumed to be a Function0, which matches what
                    // was passed to i0 above.
                    val onFromClick = fromClick as Function0<Any?>
                    composer.p(false)
                    // Combines the sized row modifier with the click handler; the date row passes
                    // onEditClick in the same position instead of a handler kept this way.
                    val fromRowModifier = androidx.compose.foundation.a_2.d(7, null, fromRowSize, onFromClick, false)
                    val topStart = r2.c_2.a
                    // Each row is a box built from the r2.c_2.a alignment and false; the
                    // destination and date rows reuse topStart for theirs.
                    val fromBoxPolicy = r1.n_2.d(topStart, false)
                    val fromHash = composer.P
                    val fromLocals = composer.m()
                    val fromModifier = r2.a_2.c(composer, fromRowModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, fromBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, fromLocals, setLocals)
                    if (composer.O || composer.L() != fromHash) {
                        cy.a_2.u(fromHash, composer, fromHash, setHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, fromModifier, setModifier)
                    // The ?. calls let from be null: name and description both become null, still
                    // go through the g() checks, and the label ends as the placeholder.
                    val fromName = from?.name
                    val fromDetails = from?.description
                    composer.X(-926724259)
                    // tripMode is checked here, unlike for the click handler, because it decides
                    // whether the description is part of the text.
                    val fromTextChanged = composer.g(fromName) or composer.g(fromDetails) or composer.g(mode)
                    var fromTextValue = composer.L()
                    if (fromTextChanged || fromTextValue === empty) {
                        // A null name gives a null label even when a description is present, and
                        // the null later selects the placeholder and the hint colour.
                        val text = if (from?.name == null) {
                            null
                        } else {
                            val builder = StringBuilder(from.name)
                            // Example: name "A" with description "B" under I_WILL_GO gives "A, B".
                            // Any other mode, or a null description, gives just "A".
                            if (mode == iWillGo) {
                                val details = from.description
                                if (details != null) {
                                    builder.append(", " + details)
                                }
                            }
                            builder.toString()
                        }
                        // The same value, null included, is passed to i0 and also used for this
                        // pass, so the cast below sees either this new string or whatever L()
                        // returned.
                        composer.i0(text)
                        fromTextValue = text
                    }
                    // Typed String? because the label may be null; the null case is resolved at
                    // the fallback just below.
                    val fromText = fromTextValue as String?
                    composer.p(false)
                    val iconPadding = 8f
                    // 8 is the only non-zero spacing value for the icon; the other three positions
                    // get 0.
                    val iconStart = androidx.compose.foundation.layout.b_2.o(modifierCompanion, iconPadding, 0.0f, 0.0f, 0.0f, 14)
                    val centerStart = r2.c_2.d
                    val fromIconModifier = boxScope.a(iconStart, centerStart)
                    // The origin row shows ic_destination_position_prinono and the destination row
                    // shows ic_departure_position_prinono; wc_2.c receives no AppTheme colour,
                    // unlike the date and arrow icons.
                    wc_2.c(zd_2.d(R.drawable.ic_destination_position_prinono, composer, 6), null, fromIconModifier, null, null, composer,
                            48, 120)
                    // The text spans the full width (1.0f) and uses r2.c_2.d, the same alignment
                    // value as the icon.
                    val fromTextBase = boxScope.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), centerStart)
                    val textStart = 40f
                    val textEnd = 16f
                    // Address text passes 40 in the second position and 16 in the fourth. The date
                    // text passes 40 in both.
                    val fromTextModifier = androidx.compose.foundation.layout.b_2.o(fromTextBase, textStart, 0.0f, textEnd, 0.0f, 10)
                    composer.X(-926689773)
                    // A null label falls back to the addresses_from string resource. The colour
                    // argument applies the same null test, so the placeholder is drawn in the hint
                    // colour and a real address in the text colour.
                    val fromLabel = fromText ?: yd_2.c(R.string.addresses_from, composer)
                    composer.p(false)
                    val fontFamily = FontFamilies.regular
                    val fromFontSize = wf_2.c(14)
                    // All three texts go through g8_2.b with the regular font family and size 14,
                    // and the trailing integer arguments are the same in each row.
                    g8_2.b(fromLabel, fromTextModifier, if (fromText == null) AppTheme.hintColor() else AppTheme.textColor(), fromFontSize, null, null, fontFamily, 0L, null, null, 0L,
                            2, false, 1, 0, null, null, composer, 3072, 3120, 120752)
                    val dividerWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val bottomCenter = r2.c_2.h
                    // The divider spans the full width at the r2.c_2.h alignment. Only the origin
                    // and destination rows get one; the date row has none.
                    e2_2.e(boxScope.a(dividerWidth, bottomCenter), AppTheme.dividerColor(), 0.0f, 0.0f, composer, 0, 12)
                    // Closes the origin box opened by the b0() above. The card has four b0() calls
                    // (column and three rows) and four p(true) calls, and each X() is matched by
                    // one p(false).
                    composer.p(true)

                    // Destination row
                    val toRowSize = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                            1.0f), rowHeight)
                    // The destination row repeats the origin steps. It differs only in the X keys,
                    // the handler constant 3, its drawable and its placeholder string.
                    composer.X(-1357498524)
                    val toClickChanged = composer.g(onRouteChange) or composer.g(from) or composer.g(to)
                    var toClick = composer.L()
                    if (toClickChanged || toClick === empty) {
                        // The handler receives both from and to, just as the origin one does;
                        // among the arguments, only the trailing 3 differs from the origin
                        // handler's 2.
                        toClick = RouteClickHandler(onRouteChange, from, to, 3)
                        composer.i0(toClick)
                    }
                    val onToClick = toClick as Function0<Any?>
                    composer.p(false)
                    val toRowModifier = androidx.compose.foundation.a_2.d(7, null, toRowSize, onToClick, false)
                    val toBoxPolicy = r1.n_2.d(topStart, false)
                    val toHash = composer.P
                    val toLocals = composer.m()
                    val toModifier = r2.a_2.c(composer, toRowModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, toBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, toLocals, setLocals)
                    if (composer.O || composer.L() != toHash) {
                        cy.a_2.u(toHash, composer, toHash, setHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, toModifier, setModifier)
                    // With to null, both values are null and the destination label becomes the
                    // placeholder.
                    val toName = to?.name
                    val toDetails = to?.description
                    composer.X(-926660127)
                    val toTextChanged = composer.g(toName) or composer.g(toDetails) or composer.g(mode)
                    var toTextValue = composer.L()
                    if (toTextChanged || toTextValue === empty) {
                        val text = if (to?.name == null) {
                            null
                        } else {
                            val builder = StringBuilder(to.name)
                            if (mode == iWillGo) {
                                val details = to.description
                                if (details != null) {
                                    builder.append(", " + details)
                                }
                            }
                            builder.toString()
                        }
                        composer.i0(text)
                        toTextValue = text
                    }
                    val toText = toTextValue as String?
                    composer.p(false)
                    val toIconModifier = boxScope.a(androidx.compose.foundation.layout.b_2.o(modifierCompanion, iconPadding, 0.0f, 0.0f, 0.0f, 14), centerStart)
                    wc_2.c(zd_2.d(R.drawable.ic_departure_position_prinono, composer, 6), null, toIconModifier, null, null, composer,
                            48, 120)
                    val toTextModifier = androidx.compose.foundation.layout.b_2.o(boxScope.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                            1.0f), centerStart), textStart, 0.0f, textEnd, 0.0f, 10)
                    composer.X(-926625605)
                    // The fallback uses addresses_where_we_go rather than addresses_from; the
                    // colour rule is the same as for the origin row.
                    val toLabel = toText ?: yd_2.c(R.string.addresses_where_we_go, composer)
                    composer.p(false)
                    val toFontSize = wf_2.c(14)
                    g8_2.b(toLabel, toTextModifier, if (toText == null) AppTheme.hintColor() else AppTheme.textColor(), toFontSize, null, null, fontFamily, 0L, null, null, 0L,
                            2, false, 1, 0, null, null, composer, 3072, 3120, 120752)
                    e2_2.e(boxScope.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), bottomCenter), AppTheme.dividerColor(), 0.0f, 0.0f, composer,
                            0, 12)
                    composer.p(true)

                    // Date row
                    val dateRowModifier = androidx.compose.foundation.a_2.d(7, null,
                            androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                            1.0f), rowHeight), onEditClick, false)
                    val dateBoxPolicy = r1.n_2.d(topStart, false)
                    val dateHash = composer.P
                    val dateLocals = composer.m()
                    val dateModifier = r2.a_2.c(composer, dateRowModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, dateBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, dateLocals, setLocals)
                    if (composer.O || composer.L() != dateHash) {
                        cy.a_2.u(dateHash, composer, dateHash, setHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, dateModifier, setModifier)
                    val dateIconModifier = boxScope.a(androidx.compose.foundation.layout.b_2.o(modifierCompanion, iconPadding, 0.0f, 0.0f, 0.0f, 14), centerStart)
                    // This icon and the arrow use u3_2.b with an explicit AppTheme colour, here
                    // iconColor.
                    u3_2.b(zd_2.d(R.drawable.ic_date, composer, 6), null, dateIconModifier, AppTheme.iconColor(), composer, 48, 0)
                    // The local shadows the property, so the whole date row reads one PrinonoDate
                    // reference.
                    val schedule = this.schedule
                    // X(1340655914) wraps both day branches and is matched by the p(false) after
                    // dateText is built.
                    composer.X(1340655914)
                    // Only DayType.TODAY gets the today resource. Every other day type is shown as
                    // the day number plus a month title: day 5 with month title M gives "5 M".
                    val dayText = when (schedule.dayType) {
                        // The value returned for R.string.today becomes dayText directly, without
                        // the extra X/p(false) pair the else branch opens.
                        DayType.TODAY -> g4.q_2.x(-926581706, R.string.today, composer, composer, false)
                        else -> {
                            composer.X(-926579112)
                            // monthTitle receives schedule.month exactly as stored; no offset is
                            // applied here.
                            val monthName = CalendarUtils.monthTitle(schedule.month, composer)
                            val text = "${schedule.day} $monthName"
                            composer.p(false)
                            text
                        }
                    }
                    // TimeOption.NOW shows the now resource. Any other time joins hour and minutes
                    // with a colon as stored: hour 14 and minutes 30 give "14:30", so the full
                    // text reads "5 M, 14:30".
                    val dateText = dayText + ", " + (if (schedule.timeType == TimeOption.NOW) yd_2.c(R.string.now, composer) else "${schedule.hour}:${schedule.minutes}")
                    composer.p(false)
                    // Unlike the address texts, the date text passes textStart in both the second
                    // and fourth positions.
                    val dateTextModifier = androidx.compose.foundation.layout.b_2.o(boxScope.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                            1.0f), centerStart), textStart, 0.0f, textStart, 0.0f, 10)
                    val dateFontSize = wf_2.c(14)
                    g8_2.b(dateText, dateTextModifier, AppTheme.textColor(), dateFontSize, null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                            composer, 3072, 3120, 120752)
                    // The arrow uses its own r2.c_2.f alignment and puts iconPadding in the fourth
                    // position, where the left-hand icons put it in the second. It is drawn in the
                    // hint colour, like the placeholders.
                    val arrowModifier = androidx.compose.foundation.layout.b_2.o(boxScope.a(modifierCompanion, r2.c_2.f), 0.0f, 0.0f, iconPadding, 0.0f,
                            11)
                    u3_2.b(zd_2.d(R.drawable.ic_right, composer, 6), null, arrowModifier, AppTheme.hintColor(), composer, 48, 0)
                    // The first p(true) closes the date box and the second closes the outer
                    // column; dropping either leaves one b0() unmatched.
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                // The same layout as variant 0. Only the X keys and the handler constants 4 and 5
                // differ, so a layout change has to be made in both branches to keep them alike.
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifierCompanion = r2.n_2.a
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val columnPolicy = r1.s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = r2.a_2.c(composer, fillMaxSize)
                    val constructor = q3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = q3.j_2.g
                    androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = q3.j_2.f
                    androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
                    val setHash = q3.j_2.j
                    if (composer.O || composer.L() != columnHash) {
                        cy.a_2.u(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = q3.j_2.d
                    androidx.compose.runtime.b_2.E(composer, columnModifier, setModifier)

                    // Origin row
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val rowHeight = 48f
                    val fromRowSize = androidx.compose.foundation.layout.c_2.f(fullWidth, rowHeight)
                    // This key differs from the one in the first branch for the same origin
                    // handler; each branch has its own keys throughout.
                    composer.X(-1619195538)
                    val fromClickChanged = composer.g(onRouteChange) or composer.g(from) or composer.g(to)
                    var fromClick = composer.L()
                    if (fromClickChanged || fromClick === empty) {
                        // The constants 4 here and 5 for the destination take the place of 2 and 3
                        // in the first branch. onRouteChange, from and to are passed in the same
                        // way.
                        fromClick = RouteClickHandler(onRouteChange, from, to, 4)
                        composer.i0(fromClick)
                    }
                    val onFromClick = fromClick as Function0<Any?>
                    composer.p(false)
                    val fromRowModifier = androidx.compose.foundation.a_2.d(7, null, fromRowSize, onFromClick, false)
                    val topStart = r2.c_2.a
                    val fromBoxPolicy = r1.n_2.d(topStart, false)
                    val fromHash = composer.P
                    val fromLocals = composer.m()
                    val fromModifier = r2.a_2.c(composer, fromRowModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, fromBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, fromLocals, setLocals)
                    if (composer.O || composer.L() != fromHash) {
                        cy.a_2.u(fromHash, composer, fromHash, setHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, fromModifier, setModifier)
                    val fromName = from?.name
                    val fromDetails = from?.description
                    composer.X(1589166888)
                    val fromTextChanged = composer.g(fromName) or composer.g(fromDetails) or composer.g(mode)
                    var fromTextValue = composer.L()
                    if (fromTextChanged || fromTextValue === empty) {
                        val text = if (from?.name == null) {
                            null
                        } else {
                            val builder = StringBuilder(from.name)
                            // Example: under I_WILL_GO with a null description, only the name is
                            // kept, because the null check runs after the mode check.
                            if (mode == iWillGo) {
                                val details = from.description
                                if (details != null) {
                                    builder.append(", " + details)
                                }
                            }
                            builder.toString()
                        }
                        composer.i0(text)
                        fromTextValue = text
                    }
                    val fromText = fromTextValue as String?
                    composer.p(false)
                    val iconPadding = 8f
                    val iconStart = androidx.compose.foundation.layout.b_2.o(modifierCompanion, iconPadding, 0.0f, 0.0f, 0.0f, 14)
                    val centerStart = r2.c_2.d
                    val fromIconModifier = boxScope.a(iconStart, centerStart)
                    wc_2.c(zd_2.d(R.drawable.ic_destination_position_prinono, composer, 6), null, fromIconModifier, null, null, composer,
                            48, 120)
                    val fromTextBase = boxScope.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), centerStart)
                    // Declared in the opposite order from the first branch, but 40 and 16 still go
                    // into the same positions, so the spacing is identical.
                    val textEnd = 16f
                    val textStart = 40f
                    val fromTextModifier = androidx.compose.foundation.layout.b_2.o(fromTextBase, textStart, 0.0f, textEnd, 0.0f, 10)
                    composer.X(1589201374)
                    val fromLabel = fromText ?: yd_2.c(R.string.addresses_from, composer)
                    composer.p(false)
                    val fontFamily = FontFamilies.regular
                    val fromFontSize = wf_2.c(14)
                    g8_2.b(fromLabel, fromTextModifier, if (fromText == null) AppTheme.hintColor() else AppTheme.textColor(), fromFontSize, null, null, fontFamily, 0L, null, null, 0L,
                            2, false, 1, 0, null, null, composer, 3072, 3120, 120752)
                    val dividerWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val bottomCenter = r2.c_2.h
                    e2_2.e(boxScope.a(dividerWidth, bottomCenter), AppTheme.dividerColor(), 0.0f, 0.0f, composer, 0, 12)
                    composer.p(true)

                    // Destination row
                    val toRowSize = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                            1.0f), rowHeight)
                    composer.X(-1619131473)
                    val toClickChanged = composer.g(onRouteChange) or composer.g(from) or composer.g(to)
                    var toClick = composer.L()
                    if (toClickChanged || toClick === empty) {
                        // The destination handler gets 5, its only argument that differs from the
                        // origin handler built with 4 above.
                        toClick = RouteClickHandler(onRouteChange, from, to, 5)
                        composer.i0(toClick)
                    }
                    val onToClick = toClick as Function0<Any?>
                    composer.p(false)
                    val toRowModifier = androidx.compose.foundation.a_2.d(7, null, toRowSize, onToClick, false)
                    val toBoxPolicy = r1.n_2.d(topStart, false)
                    val toHash = composer.P
                    val toLocals = composer.m()
                    val toModifier = r2.a_2.c(composer, toRowModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, toBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, toLocals, setLocals)
                    if (composer.O || composer.L() != toHash) {
                        cy.a_2.u(toHash, composer, toHash, setHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, toModifier, setModifier)
                    val toName = to?.name
                    val toDetails = to?.description
                    composer.X(1589231021)
                    val toTextChanged = composer.g(toName) or composer.g(toDetails) or composer.g(mode)
                    var toTextValue = composer.L()
                    if (toTextChanged || toTextValue === empty) {
                        val text = if (to?.name == null) {
                            null
                        } else {
                            val builder = StringBuilder(to.name)
                            if (mode == iWillGo) {
                                val details = to.description
                                if (details != null) {
                                    builder.append(", " + details)
                                }
                            }
                            builder.toString()
                        }
                        composer.i0(text)
                        toTextValue = text
                    }
                    val toText = toTextValue as String?
                    composer.p(false)
                    val toIconModifier = boxScope.a(androidx.compose.foundation.layout.b_2.o(modifierCompanion, iconPadding, 0.0f, 0.0f, 0.0f, 14), centerStart)
                    wc_2.c(zd_2.d(R.drawable.ic_departure_position_prinono, composer, 6), null, toIconModifier, null, null, composer,
                            48, 120)
                    val toTextModifier = androidx.compose.foundation.layout.b_2.o(boxScope.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                            1.0f), centerStart), textStart, 0.0f, textEnd, 0.0f, 10)
                    composer.X(1589265574)
                    val toLabel = toText ?: yd_2.c(R.string.addresses_where_we_go, composer)
                    composer.p(false)
                    val toFontSize = wf_2.c(14)
                    g8_2.b(toLabel, toTextModifier, if (toText == null) AppTheme.hintColor() else AppTheme.textColor(), toFontSize, null, null, fontFamily, 0L, null, null, 0L,
                            2, false, 1, 0, null, null, composer, 3072, 3120, 120752)
                    e2_2.e(boxScope.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), bottomCenter), AppTheme.dividerColor(), 0.0f, 0.0f, composer,
                            0, 12)
                    composer.p(true)

                    // Date row
                    val dateRowModifier = androidx.compose.foundation.a_2.d(7, null,
                            androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                            1.0f), rowHeight), onEditClick, false)
                    val dateBoxPolicy = r1.n_2.d(topStart, false)
                    val dateHash = composer.P
                    val dateLocals = composer.m()
                    val dateModifier = r2.a_2.c(composer, dateRowModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, dateBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, dateLocals, setLocals)
                    if (composer.O || composer.L() != dateHash) {
                        cy.a_2.u(dateHash, composer, dateHash, setHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, dateModifier, setModifier)
                    val dateIconModifier = boxScope.a(androidx.compose.foundation.layout.b_2.o(modifierCompanion, iconPadding, 0.0f, 0.0f, 0.0f, 14), centerStart)
                    u3_2.b(zd_2.d(R.drawable.ic_date, composer, 6), null, dateIconModifier, AppTheme.iconColor(), composer, 48, 0)
                    val schedule = this.schedule
                    // Different keys wrap the same day formatting as the first branch; the
                    // matching p(false) follows dateText.
                    composer.X(2023871135)
                    val dayText = when (schedule.dayType) {
                        DayType.TODAY -> g4.q_2.x(1589309473, R.string.today, composer, composer, false)
                        else -> {
                            composer.X(1589312067)
                            val monthName = CalendarUtils.monthTitle(schedule.month, composer)
                            val text = "${schedule.day} $monthName"
                            composer.p(false)
                            text
                        }
                    }
                    // Example: for any time other than NOW, hour 8 and minutes 45 give "8:45",
                    // appended after the day text and ", ".
                    val dateText = dayText + ", " + (if (schedule.timeType == TimeOption.NOW) yd_2.c(R.string.now, composer) else "${schedule.hour}:${schedule.minutes}")
                    composer.p(false)
                    val dateTextModifier = androidx.compose.foundation.layout.b_2.o(boxScope.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                            1.0f), centerStart), textStart, 0.0f, textStart, 0.0f, 10)
                    val dateFontSize = wf_2.c(14)
                    g8_2.b(dateText, dateTextModifier, AppTheme.textColor(), dateFontSize, null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                            composer, 3072, 3120, 120752)
                    val arrowModifier = androidx.compose.foundation.layout.b_2.o(boxScope.a(modifierCompanion, r2.c_2.f), 0.0f, 0.0f, iconPadding, 0.0f,
                            11)
                    u3_2.b(zd_2.d(R.drawable.ic_right, composer, 6), null, arrowModifier, AppTheme.hintColor(), composer, 48, 0)
                    // Same closing order as the first branch: date box first, then the column.
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
