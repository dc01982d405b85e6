package app.order.model

/** A geographic position in degrees, as the order's places and the analytics carry it. */
data class Coordinates(val latitude: Double, val longitude: Double)
