/*
 * Describes one family member's past order, with serialization generated through @Serializable.
 * The twelve-element mask constructor turns decoded nullable values into the non-null model after
 * checking that every element was seen. The companion exposes the generated serializer's element
 * serializers, indexed by element position.
 */
package app.history.models

import kotlinx.serialization.internal.throwMissingFieldException

import app.order.network.OrderAddressNetworkModel
import kotlinx.serialization.Serializable

@Serializable
data class HistoryFamilyOrderDetailsNetworkModel(
    val id: String,
    val memberName: String,
    val time: String,
    val distance: Long?,
    val travelTime: Long?,
    val pricePerTrip: Long?,
    val cost: HistoryFamilyOrderCost,
    val isCanceled: Boolean,
    val submission: OrderAddressNetworkModel,
    val route: List<OrderAddressNetworkModel>,
    val fiscalReceiptUrl: String?,
    val receiptId: String?
) {
    /** Used by HistoryFamilyOrderDetailsNetworkModelSerializer: bit n of [seen0] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen0: Int,
        id: String?,
        memberName: String?,
        time: String?,
        distance: Long?,
        travelTime: Long?,
        pricePerTrip: Long?,
        cost: HistoryFamilyOrderCost?,
        isCanceled: Boolean?,
        submission: OrderAddressNetworkModel?,
        route: List<OrderAddressNetworkModel>?,
        fiscalReceiptUrl: String?,
        receiptId: String?,
    ) : this(
        kotlin.run {
            // 4095 is twelve set bits, one per property, so even the nullable distance,
            // travelTime, pricePerTrip, fiscalReceiptUrl and receiptId must appear in the input.
            // For example, a missing receiptId leaves seen = 2047, and the exception is thrown.
            if (4095 != (seen0 and 4095)) throwMissingFieldException(seen0, 4095, serializer().descriptor)
            id as String
        },
        memberName as String,
        time as String,
        distance,
        travelTime,
        pricePerTrip,
        cost as HistoryFamilyOrderCost,
        isCanceled as Boolean,
        submission as OrderAddressNetworkModel,
        route as List<OrderAddressNetworkModel>,
        fiscalReceiptUrl,
        receiptId,
    )

    /**
     * childSerializers is a getter with no backing field, so each read calls serializer() and
     * childSerializers() again. The resulting array is cast unchecked to KSerializer<Any> entries.
     */
    companion object {
        /** The generated serializer's element serializers, by element index. */
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<kotlinx.serialization.KSerializer<Any>>
            get() = (serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()
                as Array<kotlinx.serialization.KSerializer<Any>>
    }
}
