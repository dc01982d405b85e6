/*
 * Holds a booked scooter and an optional booking time in seconds.
 */
package app.model5

data class BookingSharedModel(
    val scooter: ScooterSharedModel,
    val bookingTimeSeconds: Int?
)
