/*
 * Every field has a default, so a call with no arguments yields a null cost, no payment methods
 * and a recordingTime of 0.
 */
package app.model3

data class PaymentInfoSharedModel(
    val cost: Price? = null,
    val paymentMethods: List<PaymentInfoPaymentMethodSharedModel> = emptyList(),
    val transferPhone: String? = null,
    val bonuses: BonusesInfoSharedModel? = null,
    val timeout: Int? = null,
    val paymentConfirmationState: OrderFlowStep? = null,
    val recordingTime: Long = 0L,
)
