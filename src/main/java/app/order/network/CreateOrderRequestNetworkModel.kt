/*
 * Request body for creating an order, serialized by the plugin-generated serializer. The companion
 * exposes that serializer's per-element child serializers.
 */
package app.order.network

import kotlinx.serialization.Serializable


@Serializable
data class CreateOrderRequestNetworkModel(
    val paymentMethod: PaymentMethodNetworkModel,
    val tariff: Tariff?,
    val submission: OrderAddressNetworkModel,
    val route: List<OrderAddressNetworkModel>,
    val preorderTime: String?,
    val comment: String?,
    val estimationToken: String?,
    val replyPhone: String?,
    val bonuses: Long?,
    val cost: CostNetworkModel2?,
    val tariffClass: String?,
    val options: List<NewOrderOption>?
) {
    /**
     * Each call casts serializer() to GeneratedSerializer, which throws if the serializer is not
     * plugin-generated. It returns one entry per property, twelve in all, in declaration order.
     */
    companion object {
        /** The generated serializer's element serializers, by element index. */
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        fun childSerializers(): Array<kotlinx.serialization.KSerializer<Any>> =
            (serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()
                as Array<kotlinx.serialization.KSerializer<Any>>
    }
}
