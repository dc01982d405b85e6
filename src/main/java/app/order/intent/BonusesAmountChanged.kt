package app.order.intent

import app.model3.AmountSharedModel

/**
 * Carries the new bonus balance as an AmountSharedModel, never null.
 */
internal data class BonusesAmountChanged(
    val bonusesBalanceAmountSharedModel: AmountSharedModel,
) : BonusesAction()
