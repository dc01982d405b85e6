/*
 * Holds payment info with the cost as a Long, plus a nullable transfer phone, bonuses and timeout;
 * its companion exposes the class serializer's element serializers.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class PaymentInfoNetworkModel(
    val cost: Long,
    val currency: String,
    val methods: List<PaymentMethod>,
    val transferPhone: String?,
    val bonuses: BonusesInfo?,
    val timeout: Int?,
    val state: String
) {
    /**
     * The first cast throws ClassCastException if serializer() is not a GeneratedSerializer; the
     * unchecked second cast types every entry as KSerializer<Any>.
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
