package app.amount

import androidx.compose.runtime.Composer
import app.ui4.BalanceComposables

/** The recomposition of the bonuses balance panel: runs it again with its last arguments and flags. */
class AmountHolder(
    private val visible: Boolean,
    private val change: Any?,
    private val performIntent: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        BalanceComposables.BonusesAnimatedPanel(
            visible, change as app.model3.BonusesBalanceChangeSharedModel, performIntent, composer, androidx.compose.runtime.b_2.H(changed or 1)
        )
}
