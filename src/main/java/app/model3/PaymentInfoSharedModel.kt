package app.model3

/**
 * recordingTime takes part in equality, so otherwise identical snapshots compare unequal.
 */
data class PaymentInfoSharedModel(
    val cost: Price?,
    val paymentMethods: List<Any>,
    val transferPhone: String?,
    val bonuses: BonusesInfo?,
    val timeout: Int?,
    val paymentConfirmationState: OrderFlowStep?,
    val recordingTime: Long,
)
