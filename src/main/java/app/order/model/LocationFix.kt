package app.order.model

/** One position of the device, as a location source reports it. */
data class LocationFix(val coordinates: Coordinates)
