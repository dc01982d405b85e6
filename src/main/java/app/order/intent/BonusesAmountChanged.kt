package app.order.intent

import app.model3.AmountSharedModel

/**
 * Carries the new bonus balance as an AmountSharedModel, never null.
 */
internal data class BonusesAmountChanged(
    val bonusesBalanceAmountSharedModel: AmountSharedModel,
) : BonusesAction() {
    /** The new balance, under the name the bonuses jobs read it by. */
    val bonusesBalanceAmount: AmountSharedModel get() = bonusesBalanceAmountSharedModel
}
