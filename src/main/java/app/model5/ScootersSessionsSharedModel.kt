package app.model5

/**
 * Elements are untyped; callers must check or cast each item.
 */
data class ScootersSessionsSharedModel(
  val rents: List<Any>,
  val bookings: List<Any>,
)
