/*
 * Payment method known only by name, printed as Contractor(name=…).
 */
package app.history

import app.ui4.PaymentMethod

data class ContractorPayment(val name: String) : PaymentMethod() {
    override fun toString() = "Contractor(name=$name)"
}
