package app.amount

import androidx.compose.runtime.Composer
import app.ui4.BalanceComposables

/** The recomposition of a clickable amount item: runs it again with its last arguments and flags. */
class ClickableItemHolder(
    private val backgroundColor: Long,
    private val label: String,
    private val amount: String,
    private val textColor: Long,
    private val onClick: () -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        BalanceComposables.ClickableAmountItem(
            backgroundColor, label, amount, textColor, onClick, composer, androidx.compose.runtime.b_2.H(changed or 1)
        )
}
