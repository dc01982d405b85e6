/*
 * Stores ClickableAmountItem's colours, texts, click and change flags. The same suppression opens
 * the runtime's internal updateChangedFlags for the rerun.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.amount

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dispatch.ClickAction
import app.ui4.BalanceComposables

/** Restart lambda of BalanceComposables.ClickableAmountItem: reruns it with the same colours, texts and click. */
class ClickableItemHolder(
    private val backgroundColor: Long,
    private val label: String,
    private val amount: String,
    private val textColor: Long,
    private val onClick: ClickAction,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores the given integer and sets bit 0 of the saved flags, so this call is not skipped.
     */
    override fun invoke(composer: Composer, force: Int) = BalanceComposables.ClickableAmountItem(
        backgroundColor, label, amount, textColor, onClick, composer, updateChangedFlags(changed or 1)
    )
}
