/*
 * Serializable order details from history, with a second constructor that the serializer calls
 * with nullable values and a bit mask of the elements it read. That constructor checks the mask
 * before any cast, then passes the values to the primary constructor. The companion exposes the
 * element serializers by index.
 */
package app.history.models

import kotlinx.serialization.internal.throwMissingFieldException

import app.order.network.OrderAddressNetworkModel
import kotlinx.serialization.Serializable

@Serializable
internal data class HistoryOrderDetailsNetworkModel(
    val id: String,
    val time: String,
    val distance: Long?,
    val travelTime: Long?,
    val tariffName: String,
    val pricePerTrip: Long?,
    val payment: Payment,
    val cost: Cost,
    val assignee: AssigneeNetworkModel?,
    val isCanceled: Boolean,
    val submission: OrderAddressNetworkModel,
    val route: List<OrderAddressNetworkModel>,
    val fiscalReceiptUrl: String?,
    val receiptId: String?,
) {
    /** Used by HistoryOrderDetailsNetworkModelSerializer: bit n of [seen0] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen0: Int,
        id: String?,
        time: String?,
        distance: Long?,
        travelTime: Long?,
        tariffName: String?,
        pricePerTrip: Long?,
        payment: Payment?,
        cost: Cost?,
        assignee: AssigneeNetworkModel?,
        isCanceled: Boolean?,
        submission: OrderAddressNetworkModel?,
        route: List<OrderAddressNetworkModel>?,
        fiscalReceiptUrl: String?,
        receiptId: String?,
    ) : this(
        kotlin.run {
            // 16383 sets the low 14 bits, one per element, so every element must have been read,
            // including the nullable ones; otherwise the missing ones are reported through the
            // descriptor.
            if (16383 != (seen0 and 16383)) throwMissingFieldException(seen0, 16383, serializer().descriptor)
            // The check sits inside the first argument because arguments are evaluated left to
            // right, so it runs before any of these casts.
            id as String
        },
        time as String,
        distance,
        travelTime,
        tariffName as String,
        pricePerTrip,
        payment as Payment,
        cost as Cost,
        assignee,
        isCanceled as Boolean,
        submission as OrderAddressNetworkModel,
        route as List<OrderAddressNetworkModel>,
        fiscalReceiptUrl,
        receiptId,
    )

    /**
     * Each read of serializers asks the generated serializer again for its child serializers.
     */
    companion object {
        /** The generated serializer's element serializers, by element index. */
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<kotlinx.serialization.KSerializer<Any>>
            get() = (serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()
                as Array<kotlinx.serialization.KSerializer<Any>>
    }
}
