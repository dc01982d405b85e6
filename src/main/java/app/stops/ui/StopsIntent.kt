package app.stops.ui

/** What the user does on the stops sheet. */
sealed interface StopsIntent

/** The sheet was closed. */
data object HideSheet : StopsIntent

/** A stop of the route was tapped. */
data class StopClicked(val addressId: String) : StopsIntent

/** The stop was removed from the route. */
data class RemoveStop(val addressId: String) : StopsIntent

/** Another stop is to be added. */
data object AddStop : StopsIntent

/** What the stops screen asks its sheet to do; each effect shows the sheet. */
sealed interface StopsEffect

data object ShowStopsSheet : StopsEffect
