package navigation

import app.ui4.OrderUserAction
import app.ui4.UserIntent
import app.ui5.TripIntent

/**
 * A click that sends one fixed intent to a screen's intent handler [onIntent] (R8 lambda group): [kind] 18 the
 * price of the order's estimate row (offer a price), 23 the travel insurance sheet's back arrow (close the sheet),
 * 24 a back arrow.
 */
class NavigationAction(private val kind: Int, private val onIntent: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        18 -> onIntent(TripIntent.PriceOfferClicked)
        23 -> onIntent(OrderUserAction.OnDismissBottomSheet)
        else -> onIntent(UserIntent.Back)
    }
}
