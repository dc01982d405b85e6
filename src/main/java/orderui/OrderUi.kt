package orderui

/** A point on the map in degrees. */
data class PointUi(val latitude: Double?, val longitude: Double?)

/** Where the order's driver is. */
data class DriverPositionUi(val longitude: Double?, val latitude: Double?)

/** An order's address as the order screen shows it: the order, its time and state, and where the driver and client are. */
data class AddressUi(
    val orderId: String?,
    val time: String?,
    val state: Any?,
    val driverPosition: DriverPositionUi?,
    val clientPosition: PointUi?,
)

/** One item of an order's details: its name, price and sum. */
data class OrderItemUi(val name: String?, val price: String?, val sum: String?)

/** An order's details as the order screen shows them. */
data class OrderDetailsUi(val orderId: String?, val orderState: Any?, val items: List<OrderItemUi>)
