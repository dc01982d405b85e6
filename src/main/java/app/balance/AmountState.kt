package app.balance

/** A bonus balance change as the live-bonuses panel animates it: its amount as text, and which way it went. */
sealed class AmountState {
    abstract val amount: String
}

/** The balance itself, shown without a sign. */
data class UnchangedAmount(override val amount: String) : AmountState()

/** Bonuses spent, shown with "-". */
data class DecreasedAmount(override val amount: String) : AmountState()

/** Bonuses earned, shown with "+". */
data class IncreasedAmount(override val amount: String) : AmountState()
