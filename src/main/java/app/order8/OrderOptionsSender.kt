package app.order8

import app.order.intent.SetOrderOptions

class OrderOptionsSender(private val viewModel: OrderViewModel, val optionIds: List<String>) {
    operator fun invoke() {
        // Uses the order id current at call time.
        viewModel.orderUseCase.actionReceiver.intents.send(SetOrderOptions(viewModel.getOrderId(), optionIds))
    }
}
