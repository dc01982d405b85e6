package app.reducer

/** What the rent map screen's content asks its view model for. */
sealed interface Intent

/** Reload the screen's rent. */
data object Refresh : Intent

/** Start or end the rent where the user stands. */
data object LoadLocation : Intent

/** Open the rent sheet. */
data object OpenRent : Intent

/** Open the rent price sheet. */
data object OpenRentPrice : Intent

/** Open the scooters support sheet. */
data object OpenSupport : Intent

/** Start the scooter rent screen. */
data object StartAlriNex : Intent
