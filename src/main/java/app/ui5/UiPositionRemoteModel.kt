package app.ui5

/** A map position as the order screens keep it: latitude and longitude in degrees. */
data class UiPositionRemoteModel(val lat: Double, val lng: Double)
