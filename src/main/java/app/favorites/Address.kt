package app.favorites

/** A saved (favourite) address as the favourites screen lists it. */
data class Address(val id: Long, val address: String, val lat: Double, val lon: Double)
