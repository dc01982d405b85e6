package app.map.model

/** A point on the map: the camera's target, a stop's position, a picked pickup point. */
data class MapPoint(val latitude: Double, val longitude: Double)

/** What the map picker is picking for: a plain location handed back as it is. */
object DirectSelection

/** What the map picker is picking for: a place of an order's route. */
object OrderSelection
