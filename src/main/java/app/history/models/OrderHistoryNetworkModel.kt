/*
 * Describes one entry of an order history list, with serialization generated through
 * @Serializable. Decoded values arrive through the mask constructor, which requires all nine
 * elements and casts them to their non-null types. The companion exposes the generated
 * serializer's element serializers by index.
 */
package app.history.models

import kotlinx.serialization.internal.throwMissingFieldException

import app.order.network.OrderAddressNetworkModel
import kotlinx.serialization.Serializable

@Serializable
data class OrderHistoryNetworkModel(
    val id: String,
    val time: String,
    val offset: String,
    val isCanceled: Boolean,
    val amount: Long,
    val currencyCode: String,
    val submission: OrderAddressNetworkModel,
    val route: List<OrderAddressNetworkModel>,
    val xLocation: String
) {
    /** Used by OrderHistoryNetworkModelSerializer: bit n of [seen0] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen0: Int,
        id: String?,
        time: String?,
        offset: String?,
        isCanceled: Boolean?,
        amount: Long?,
        currencyCode: String?,
        submission: OrderAddressNetworkModel?,
        route: List<OrderAddressNetworkModel>?,
        xLocation: String?,
    ) : this(
        kotlin.run {
            // 511 is nine set bits, so every property is required. For example, without xLocation,
            // the ninth element, seen = 255, and the exception is thrown.
            if (511 != (seen0 and 511)) throwMissingFieldException(seen0, 511, serializer().descriptor)
            id as String
        },
        time as String,
        offset as String,
        isCanceled as Boolean,
        amount as Long,
        currencyCode as String,
        submission as OrderAddressNetworkModel,
        route as List<OrderAddressNetworkModel>,
        xLocation as String,
    )

    /**
     * As a getter with no backing field, each read calls serializer() and its childSerializers()
     * anew, then casts the array unchecked.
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
