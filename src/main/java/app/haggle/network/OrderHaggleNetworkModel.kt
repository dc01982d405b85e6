package app.haggle.network

import app.order.network.AssigneeNetworkModel
import kj0.a1_2

// The offers list's items are decoded by the hand-written serializer beside it.
@kotlinx.serialization.Serializable(with = OrderHaggleNetworkModelSerializer::class)
data class OrderHaggleNetworkModel(
    val id: String,
    val cost: Long,
    val currencyCode: String,
    val arriveMinutes: Int,
    val assignee: AssigneeNetworkModel,
    val ttlSeconds: Int?,
    val remainingSeconds: Int?
) {
    // Used by the serializer; fails when a required field was not decoded
    constructor(
        seen0: Int,
        id: String?,
        cost: Long,
        currencyCode: String?,
        arriveMinutes: Int,
        assignee: AssigneeNetworkModel?,
        ttlSeconds: Int?,
        remainingSeconds: Int?
    ) : this(
        kotlin.run {
            // 0x7f requires all seven bits. For example, a payload without remainingSeconds gives
            // 0x3f and reaches a1_2.i, even though the property is nullable.
            if (127 != (seen0 and 0x7f)) {
                a1_2.i(seen0, 127, OrderHaggleNetworkModelSerializer.descriptor)
            }
            id as String
        },
        cost,
        currencyCode as String,
        arriveMinutes,
        assignee as AssigneeNetworkModel,
        ttlSeconds,
        remainingSeconds
    )

    companion object
}
