@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.insurance

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.scooter.action.ScooterScreenState
import app.ui5.PaymentMethodContent

/** Recomposes [PaymentMethodContent] with its last arguments and flags; [exit] tells the early return (0) from the full pass (1). */
class PaymentMethodContentUpdate(
    private val state: ScooterScreenState,
    private val performIntent: (Any?) -> Any?,
    private val changed: Int,
    private val exit: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PaymentMethodContent(state, performIntent, composer, updateChangedFlags(changed or 1))
}
