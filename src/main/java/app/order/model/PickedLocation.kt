package app.order.model

/** A point picked on the map, with the address found there when there is one. */
data class PickedLocation(val latitude: Double, val longitude: Double, val address: Any? = null)
