/*
 * Describes the draft order body with thirteen properties, handled by kotlinx.serialization. The
 * primary constructor is the normal one. The secondary constructor takes a bitmask of the elements
 * read plus nullable arguments, checks that every required element was present, and then delegates
 * with casts to the non-null types. The companion exposes the generated serializer's element
 * serializers by index, so a hand-written serializer can reuse them.
 */
package app.order.network

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

@Serializable
data class DraftNetworkModel(
    val submission: OrderAddressNetworkModel,
    val route: List<OrderAddressNetworkModel>,
    val preorderTime: String?,
    val comment: String?,
    val estimationToken: String?,
    val replyPhone: String?,
    val xLocation: String,
    val options: List<DraftOptionNetworkModel>?,
    val cost: CostNetworkModel?,
    val tariffClass: String?,
    val paymentMethod: DraftPaymentMethod?,
    val photos: List<String>? = null,
    val courierTariffId: String?
) {
    /** Used by DraftNetworkModelSerializer: bit n of [seen0] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen0: Int,
        submission: OrderAddressNetworkModel?,
        route: List<OrderAddressNetworkModel>?,
        preorderTime: String?,
        comment: String?,
        estimationToken: String?,
        replyPhone: String?,
        xLocation: String?,
        options: List<DraftOptionNetworkModel>?,
        cost: CostNetworkModel?,
        tariffClass: String?,
        paymentMethod: DraftPaymentMethod?,
        photos: List<String>?,
        courierTariffId: String?,
    ) : this(
        kotlin.run {
            // 6143 sets bits 0 to 10 and bit 12, so every element except photos (index 11, which
            // has a default) is required; if courierTariffId is missing, bit 12 is clear and this
            // throws.
            if (6143 != (seen0 and 6143)) throwMissingFieldException(seen0, 6143, serializer().descriptor)
            // The check runs inside the first argument, so it happens before any cast below can
            // fail on a missing non-null value.
            submission as OrderAddressNetworkModel
        },
        route as List<OrderAddressNetworkModel>,
        preorderTime,
        comment,
        estimationToken,
        replyPhone,
        xLocation as String,
        options,
        cost,
        tariffClass,
        paymentMethod,
        photos,
        courierTariffId,
    )

    /**
     * Each access calls serializer() again and casts it to GeneratedSerializer, which the
     * plugin-generated serializer implements.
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
