/*
 * Navigates with chat order arguments only when the event's order id matches the view model's.
 * Events for other orders are dropped.
 */
package app.dispatch5

import app.events3.OpenChatEvent

internal class ResponseHandler(
    private val viewModel: OrderScreenViewModel,
    private val response: OpenChatEvent,
) {
    fun handle() {
        if (viewModel.orderId == response.orderId) {
            viewModel.navigator.router.navigate(app.navigation6.ScreenFactory(9), chat.order.OrderScreenArgs(viewModel.navigator.args.navigationDependencies, response.orderId))
        }
    }
}
