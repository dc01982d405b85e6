/*
 * Suppresses visibility checks so that the file can call updateChangedFlags, which the Compose
 * runtime keeps internal. AmountHolder keeps the panel's arguments so that BonusesAnimatedPanel
 * can be rerun with them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.amount

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dispatch.IntentHandler
import app.model3.BonusesBalanceChangeSharedModel
import app.ui4.BalanceComposables

/** Restart lambda of BalanceComposables.BonusesAnimatedPanel: reruns it with the same visibility, change and handler. */
class AmountHolder(
    private val visible: Boolean,
    private val bonusesBalanceChange: BonusesBalanceChangeSharedModel,
    private val performIntent: IntentHandler,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming integer is not used. The stored flags get their lowest bit set, which forces
     * the rerun.
     */
    override fun invoke(composer: Composer, force: Int) = BalanceComposables.BonusesAnimatedPanel(
        visible, bonusesBalanceChange, performIntent, composer, updateChangedFlags(changed or 1)
    )
}
