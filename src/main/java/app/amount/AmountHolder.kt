package app.amount

import androidx.compose.runtime.Composer
import app.dispatch.IntentHandler
import app.model3.BonusesBalanceChangeSharedModel
import app.ui4.BalanceComposables

/** Restarts BalanceComposables.BonusesAnimatedPanel with the arguments it was first called with. */
class AmountHolder(
    private val visible: Boolean,
    private val bonusesBalanceChange: BonusesBalanceChangeSharedModel,
    private val performIntent: IntentHandler,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        BalanceComposables.BonusesAnimatedPanel(visible, bonusesBalanceChange, performIntent, composer, changed or 1)
}
