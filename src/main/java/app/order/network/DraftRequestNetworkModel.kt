package app.order.network

import kotlinx.serialization.Serializable

/**
 * options and photos default to null, so their keys may be absent when decoding. cost is nullable
 * but has no default, so its key is still expected. The secondary constructor takes options and
 * photos explicitly.
 */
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

    companion object {
        /** The generated serializer's element serializers, by element index. */
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        val childSerializers: Array<kotlinx.serialization.KSerializer<*>>
            get() = (serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()
    }
}
