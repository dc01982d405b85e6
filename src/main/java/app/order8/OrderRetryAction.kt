package app.order8

import app.dispatch2.ScreenTask

/** Tries the order again: reads it anew and follows its updates. Launched on the view model's scope. */
class OrderRetryAction(private val viewModel: OrderViewModel, private val orderId: String) : ScreenTask() {
    override suspend fun run() {
        viewModel.orderUseCase.loadOrder(orderId).invoke()
        viewModel.orderUseCase.startOrderUpdatesForId(orderId)
    }
}
