package app.model5

/**
 * One rent: scooter id, optional scooter details and settings, plus status strings.
 */
data class RentSharedModel(
    val scooterId: String,
    val scooter: ScooterSharedModel?,
    val rentId: String,
    val speedLimit: Int?,
    val alarmEnabled: Boolean?,
    val changedAt: String?,
    val status: String,
    val paymentStatus: String
)
