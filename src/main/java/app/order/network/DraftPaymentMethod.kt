/*
 * Payment method with a required kind and nullable id, bonus flag and name, serialized by
 * DraftPaymentMethodSerializer.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable(with = DraftPaymentMethodSerializer::class)
data class DraftPaymentMethod(
    val kind: String,
    val id: String?,
    val useBonuses: Boolean?,
    val name: String?,
) {
     /**
      * Takes useBonuses first, then forwards to the primary order.
      */
     constructor(
      useBonuses: Boolean?,
      kind: String,
      id: String?,
      name: String?,
) : this(kind, id, useBonuses, name)

    override fun toString(): String = "PaymentMethod(kind=$kind, id=$id, useBonuses=$useBonuses, name=$name)"
}
