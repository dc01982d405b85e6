/*
 * Holds one payment option, serialized by PaymentMethodSerializer; only kind is non-nullable.
 */
package app.payments.models

import kotlinx.serialization.Serializable

@Serializable(with = PaymentMethodSerializer::class)
data class PaymentMethod(
		val kind: String,
		val id: String?,
		val name: String?,
		val enoughMoney: Boolean?,
		val autoConfirm: Boolean?
)
