/*
 * Wraps a list of order payment method models.
 */
package app.model3

data class OrderPaymentMethodsSharedModel(
    val data: List<OrderPaymentMethodSharedModel>
)
