// The plugin's own serializer classes are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payments.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer

/**
 * Top-level payment methods response, encoded through PaymentMethodsNetworkModelSerializer.
 */
@Serializable(with = PaymentMethodsNetworkModelSerializer::class)
data class PaymentMethodsNetworkModel(
		val current: PaymentMethod,
		val payments: List<PaymentMethod>,
		val isAddCardAllowed: Boolean,
		val useBonuses: Boolean,
) {
	companion object {
		/**
		 * The array is indexed by element position. Only slot 1, the payments list, has an entry,
		 * and the serializer reads it with !!, so that slot must stay non-null.
		 */
		val elementSerializers = arrayOf<KSerializer<*>?>(null, ArrayListSerializer(PaymentMethodSerializer), null, null)
	}
}
