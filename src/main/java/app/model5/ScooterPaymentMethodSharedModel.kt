/*
 * Payment method kind and optional id for a rent.
 */
package app.model5

import app.model3.PaymentMethod

data class ScooterPaymentMethodSharedModel(
    val kind: PaymentMethod,
    val id: String?
) {
    /**
     * This property is declared in the body, so it is left out of copy and the generated equals;
     * it is always false.
     */
    val useBonuses: Boolean? = false

    override fun hashCode(): Int {
        var result = kind.hashCode()
        // A null id contributes 0.
        result = result * 31 + (id?.hashCode() ?: 0)
        result = result * 31 + useBonuses.hashCode()
        return result
    }

    override fun toString(): String = "ScooterPaymentMethodSharedModel(kind=$kind, id=$id, useBonuses=$useBonuses)"
}
