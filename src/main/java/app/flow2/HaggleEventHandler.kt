/*
 * The kind fixed at construction picks what this callback does: 0 opens the haggle screen for the
 * current order, 1 launches a retry for an order id, and any other value launches sending of a
 * command list. Each branch returns Unit, and a payload of the wrong type for kind 1 or the other
 * kinds throws on its cast.
 */
package app.flow2

import app.backstack.Backstack
import app.backstack.KeepAliveComponent
import app.contracts.ViewState
import app.log.Logger2
import app.order13.HaggleScreenHolder
import app.order8.NavigationArguments
import app.order8.OrderOptionsSender
import app.order8.OrderRetryAction
import app.order8.OrderViewModel
import kotlinx.coroutines.launch

class HaggleEventHandler(
    val gateway: OrderViewModel,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A payload that is not a ViewState is ignored rather than failing.
                val open = p1 as? ViewState ?: return Unit
                val order = gateway.orderUseCase.getOrderInfo(gateway.getOrderId())
                val tariffId = order?.tariffId
                val sender = gateway.sender
                // Without a tariff id, which includes the case where no order info exists, the
                // screen is not opened and the error is logged and reported instead.
                if (tariffId.isNullOrEmpty()) {
                    Logger2.instance.broadcastError()
                    sender.reportError("Cannot start haggle: tariffId not found")
                } else {
                    val screen = HaggleScreenHolder.screen.value as KeepAliveComponent
                    val args = app.offer2.Args((sender.arguments as NavigationArguments).navigationDependencies, tariffId)
                    (sender.backstack as Backstack).pushToTop(screen, args)
                }
                return Unit
            }
            1 -> {
                val orderId = p1 as String
                gateway.scope.launch(
                    block = OrderRetryAction(gateway, orderId as String))
                return Unit
            }
            else -> {
                val commands = p1 as List<*>
                gateway.scope.launch(
                    ti0.l0_2.a,
                    block = OrderOptionsSender(gateway, commands as List<*>))
                return Unit
            }
        }
    }
}
