/*
 * Pairs a payment state with a nullable ETag; the class has no @Serializable annotation.
 */
package app.scooter.models

data class ScooterPaymentStateNetworkModelWithETag(
    val paymentState: ScooterPaymentStateNetworkModel,
    val eTag: String?,
)
