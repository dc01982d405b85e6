package visibility

import androidx.compose.runtime.Composer
import app.ui5.OrderScreen
import order2.OrderState
import androidx.compose.foundation.ScrollState

/** Recomposes an order screen with the arguments and flags of its last pass; [kind] 4 is [OrderScreen]. */
class OrderScreenLambda(
    private val state: OrderState,
    private val scrollState: ScrollState,
    private val performIntent: (Any?) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            4 -> OrderScreen(state, scrollState, performIntent, composer, changed or 1)
        }
    }
}
