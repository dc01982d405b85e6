/*
 * Shows loading, waits 300 ms, reloads cards only when asked to, then hides loading. Reload time
 * adds to the wait.
 */
package app.cards

import kotlinx.coroutines.delay
import screen.LoadingChanged

public class ShowDelayedLoading(
    private val vm: PaymentCardsViewModel,
    private val refresh: Boolean
) {
    public suspend fun invoke() {
        vm.dispatch(LoadingChanged(true))
        delay(300L)
        if (refresh) vm.router.reloadCards()
        vm.dispatch(LoadingChanged(false))
    }
}
