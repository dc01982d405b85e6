package app.model5

/**
 * The zones of a scooter rent area: low-speed zones, parkings, zones where parking is not allowed
 * and zones where riding is not allowed.
 */
data class RentZoneList(
    val low: List<LowSpeedZone>,
    val parkings: List<Parking>,
    val noparking: List<Polygon2>,
    val noride: List<Polygon2>,
)
