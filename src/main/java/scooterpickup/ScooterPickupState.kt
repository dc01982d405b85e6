package scooterpickup

/** Picking up a booked scooter: its number, how far it is, and whether unlocking is under way. */
data class ScooterPickupState(
    val scooterNumber: String = "",
    val distance: String = "",
    val unlocking: Boolean = false,
)

/** What the scooter pickup screen asks for. */
sealed interface ScooterPickupIntent {
    data object Unlock : ScooterPickupIntent
    data object Close : ScooterPickupIntent
}
