package app.model5

/**
 * Mutating methods in place changes this model's equality and hashCode.
 */
data class ScooterPaymentStateSharedModel(
    val currency: String,
    val usedBonuses: Int?,
    @JvmField val state: PaymentState,
    val debtAmount: String?,
    val methods: List<ScooterSelectedPaymentMethodSharedModel>,
    val eTag: String
) {
    /** Whether the rent is paid partly with bonuses (some were used). */
    val useBonuses: Boolean get() = (usedBonuses ?: 0) > 0
}
