package order

import app.dispatch2.OrderViewModel
import kotlinx.coroutines.CoroutineScope

/** Starts the order the payment-method screen was opened for. */
class InitBlock(private val viewModel: OrderViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startOrder()
    }
}
