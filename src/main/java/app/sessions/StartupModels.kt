package app.sessions

import app.model3.OrdersInfoMapSharedModel

/** Where the orders are fetched for: an order, the user's location, a place and its address (each may be empty). */
data class OrderAddressDto(
    val orderId: String?,
    val location: Any?,
    val placeId: String,
    val address: String,
)

/** The analytics session id with the time it was stored. */
data class FirebaseSessionSerialized(val sessionId: Any?, val timestamp: Long)

/** What the heartbeat tells: the orders the app holds, by id with their state names. */
data class HeartBeatRequest(val orderState: Map<String, String>)

/** The order states as the heartbeat sends them (order id to state name); none without orders. */
fun OrdersInfoMapSharedModel?.toShared(): Map<String, String> =
    this?.map.orEmpty().mapValues { it.value.state.name }
