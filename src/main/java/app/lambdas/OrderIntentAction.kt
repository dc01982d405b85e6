package app.lambdas

import app.ui5.TripIntent

/**
 * Clicks of the active order screen (R8 lambda group): 15 = the price offer card, 16 = cancel the order,
 * 17 = the price offer action, 18 = order another car.
 */
class OrderIntentAction(private val kind: Int, private val performIntent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            15, 17 -> performIntent(TripIntent.PriceOfferClicked)
            16 -> performIntent(TripIntent.CancelOrderClicked)
            18 -> performIntent(TripIntent.OrderAnotherClicked)
            else -> throw IllegalStateException("unknown action $kind")
        }
    }
}
