package app.history.models

import kotlinx.serialization.Serializable

/**
 * Payment inside a history order. kind is always present, while id and name may be null.
 */
@Serializable
internal data class Payment(
    val kind: String,
    val id: String?,
    val name: String?,
)

/** The payment as the history order serializer names it. */
internal typealias PaymentNetworkModel = Payment
