package app.model5

/**
 * The rider's scooter rents and bookings in one city.
 */
data class ScootersSessionsSharedModel(
  val rents: List<RentSharedModel>,
  val bookings: List<BookingSharedModel>,
)
