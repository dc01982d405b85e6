package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodNetworkModel2(
    val kind: String,
    val id: String?,
    val useBonuses: Boolean?,
    val name: String?,


){
    /**
     * Prints as PaymentMethod rather than the class name, unlike the default data-class toString.
     */
    override fun toString(): String = "PaymentMethod(kind=$kind, id=$id, useBonuses=$useBonuses, name=$name)"
}
