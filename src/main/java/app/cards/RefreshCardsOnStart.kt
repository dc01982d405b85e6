package app.cards

import app.dispatch2.OrderViewModel
import app.events3.OpenPayments

public class RefreshCardsOnStart(
    private val router: OrderViewModel,
) {
    /**
     * Only navigates to the payments screen. Nothing here reloads cards.
     */
    public suspend fun invoke() {
        router.services.navigator.navigate(OpenPayments.INSTANCE)
    }
}
