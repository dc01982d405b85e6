/*
 * Payment method known only by name, printed as Family(name=…).
 */
package app.history

import app.ui4.PaymentMethod

data class FamilyPayment(val name: String) : PaymentMethod() {
    override fun toString() = "Family(name=$name)"
}
