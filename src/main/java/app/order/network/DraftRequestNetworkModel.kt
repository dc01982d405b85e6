/*
 * Defines the draft-order request body and the constructors that its serializer and its callers
 * use. The seen1 constructor rebuilds the object after decoding: it first checks the read-element
 * mask against the required bits, then casts the nullable decoded values to the non-null property
 * types. A second constructor builds the same request with cost set to null. The companion exposes
 * the serializer's per-element serializers.
 */
package app.order.network

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

@Serializable
data class DraftRequestNetworkModel(
    val paymentMethod: DraftPaymentMethod?,
    val submission: OrderAddressNetworkModel,
    val route: List<RoutePointNetworkModel>,
    val preorderTime: String?,
    val comment: String?,
    val replyPhone: String?,
    val cost: CostNetworkModel?,
    val tariffClass: String?,
    val options: List<DraftOptionNetworkModel>? = null,
    val photos: List<String>? = null,
    val courierTariffId: String
) {
    /** Used by DraftRequestSerializer: bit n of [seen1] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen1: Int,
        paymentMethod: DraftPaymentMethod?,
        submission: OrderAddressNetworkModel?,
        route: List<RoutePointNetworkModel>?,
        preorderTime: String?,
        comment: String?,
        replyPhone: String?,
        cost: CostNetworkModel?,
        tariffClass: String?,
        options: List<DraftOptionNetworkModel>?,
        photos: List<String>?,
        courierTariffId: String?,
    ) : this(
        kotlin.run {
            // The check sits in the first argument's run block, so it runs before the casts of the
            // later arguments. A required element that was never read then raises the
            // missing-field exception against the descriptor instead of a failed null cast.
            // Elements whose bits are outside the mask may be absent and simply stay null.
            if (1279 != (seen1 and 1279)) throwMissingFieldException(seen1, 1279, serializer().descriptor)
            paymentMethod
        },
        submission as OrderAddressNetworkModel,
        route as List<RoutePointNetworkModel>,
        preorderTime,
        comment,
        replyPhone,
        cost,
        tariffClass,
        options,
        photos,
        courierTariffId as String,
    )

    // Builds a request without a cost.
    constructor(
        paymentMethod: DraftPaymentMethod?,
        submission: OrderAddressNetworkModel,
        route: List<RoutePointNetworkModel>,
        preorderTime: String?,
        comment: String?,
        replyPhone: String?,
        tariffClass: String?,
        options: List<DraftOptionNetworkModel>?,
        photos: List<String>?,
        courierTariffId: String
    ) : this(
        paymentMethod,
        submission,
        route,
        preorderTime,
        comment,
        replyPhone,
        null,
        tariffClass,
        options,
        photos,
        courierTariffId
    )

    /**
     * childSerializers is recomputed through serializer() on each access. It is cast to
     * KSerializer<Any> so callers can index it without wildcard types.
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
