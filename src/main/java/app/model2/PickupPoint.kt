package app.model2

/**
 * Position and isYourPoint are nullable, so callers must handle missing values.
 */
data class PickupPoint(val id:Long, val position: GeoPosition?,val isYourPoint:Boolean?)
