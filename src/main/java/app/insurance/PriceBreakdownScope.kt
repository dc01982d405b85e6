@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.insurance

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.scooter.action.ScooterScreenState
import app.ui5.CardBrandIcon

/** Recomposes [CardBrandIcon] with its last arguments and flags; [exit] tells the early return (2) from the full pass (3). */
class PriceBreakdownScope(
    private val state: ScooterScreenState,
    private val performIntent: (Any) -> Unit,
    private val changed: Int,
    private val exit: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        CardBrandIcon(state, performIntent, composer, updateChangedFlags(changed or 1))
}
