package app.order8

import logging.Logger

/**
 * The order screen's wait for its orders, once they are known: the order shown is fetched again
 * (its state and route); the draft ("-1") has nothing to fetch.
 */
class OrderWaitCoroutine(private val viewModel: OrderViewModel) {
    suspend fun run() {
        val orderId = viewModel.getOrderId()
        if (orderId == "-1") return
        runCatching { viewModel.orderUseCase.loadOrder(orderId).block() }
            .onFailure { Logger.log(message = "order $orderId not fetched: ${it.message}") }
    }
}
