package app.ui.compose2

import app.rennero.RideChoice

/** What the ride-sharing ticket screen asks its store to do. */
interface PrinonoAction

/** The [mode] tab was chosen, at [startIndex] of [endIndex] items. */
data class PrinonoModeChanged(val mode: RideChoice, val startIndex: Int, val endIndex: Int) : PrinonoAction

/** Search the tickets. */
object PrinonoSearch : PrinonoAction

object PrinonoClose : PrinonoAction

object PrinonoReload : PrinonoAction

/** Pick the departure date. */
object PrinonoDatePick : PrinonoAction

/** Create a ticket from [departure] to [arrival], at [startIndex] of [endIndex] items. */
data class PrinonoCreate(
    val startIndex: Int,
    val endIndex: Int,
    val departure: Any?,
    val arrival: Any?,
    val isDraft: Boolean,
) : PrinonoAction

data class PrinonoSeatsSelected(val option: Any?) : PrinonoAction

data class PrinonoBaggageSelected(val option: Any?) : PrinonoAction

data class PrinonoCountSelected(val count: Int) : PrinonoAction

/** The [ticket]'s details are asked for. */
data class PrinonoDetailsRequested(val ticket: Any?) : PrinonoAction

/** Effect: open the [ticket]'s details. */
data class OpenTicketDetails(val ticket: Any?)
