package driver

/** The driver of an order as the route map shows them. */
data class DriverInfo(
    @JvmField val rating: Int,
    @JvmField val name: String,
    @JvmField val car: String,
    @JvmField val plate: String,
    @JvmField val color: String,
    @JvmField val photoUrl: String,
)

/** The driver's marker on the route map, and what tapping it does. */
class DriverMarker(@JvmField val onClick: Any?)
