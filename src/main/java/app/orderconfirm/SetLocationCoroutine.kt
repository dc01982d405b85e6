/*
 * Sends optional coordinates to the order screen through the navigator, then raises the
 * navigator's loading flag.
 */
package app.orderconfirm

import app.model3.PositionSharedModel
import kotlinx.coroutines.CoroutineScope

class SetLocationCoroutine(
    val viewModel: OrderConfirmViewModel,
    val coordinates: PositionSharedModel?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            navigator.openOrderWithLocation(
                latitude = coordinates?.lat,
                longitude = coordinates?.lng,
            )

            // This runs only after openOrderWithLocation returns. With either coordinate null,
            // only the DoubleEvent is sent before it.
            navigator.loading.value = true
        }
    }
}
