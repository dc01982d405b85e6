/*
 * Contractor is a payment method that carries only a display name.
 */
package app.model2

import app.ui4.PaymentMethod

data class Contractor(
    val name: String,
) : PaymentMethod()
