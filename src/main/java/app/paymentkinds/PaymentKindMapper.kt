package app.paymentkinds

import app.model3.PaymentMethod

/** The payment kind a server string names; an unknown kind fails like the repository's other mappings. */
object PaymentKindMapper {
    fun fromKind(kind: String): PaymentMethod =
        PaymentMethod.entries.firstOrNull { it.value == kind }
            ?: throw IllegalArgumentException("Invalid PaymentKind=$kind")
}
