package app.amount

import androidx.compose.runtime.Composer
import app.dispatch.ClickAction
import app.ui4.BalanceComposables

/** Restarts BalanceComposables.ClickableAmountItem with the arguments it was first called with. */
class ClickableItemHolder(
    private val backgroundColor: Long,
    private val label: String,
    private val amount: String,
    private val textColor: Long,
    private val onClick: ClickAction,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        BalanceComposables.ClickableAmountItem(backgroundColor, label, amount, textColor, onClick, composer, changed or 1)
}
