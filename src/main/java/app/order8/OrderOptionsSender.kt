package app.order8

import app.dispatch2.ScreenTask
import app.order.intent.SetOrderOptions

/** Sets the options of the order shown; launched on the view model's scope. */
class OrderOptionsSender(private val viewModel: OrderViewModel, val optionIds: List<*>) : ScreenTask() {
    override suspend fun run() {
        // Uses the order id current at call time.
        viewModel.orderUseCase.updateOrderTariffs(SetOrderOptions(viewModel.getOrderId(), optionIds.map { it as String }))
    }
}
