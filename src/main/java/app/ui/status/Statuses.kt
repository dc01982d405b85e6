package app.ui.status

import app.map.marker.BookingRequest
import app.map.marker.MapMarkerTag

/** A status the map screen keeps for its scooter sheets; a screen result ending with one continues the flow. */
sealed interface BaseState

/** The scooter tariffs are not shown: nothing has asked for them yet. */
object HiddenStatus : BaseState, MapMarkerTag

/** No scooter order is in progress. */
object NoneStatus : BaseState, BookingRequest
