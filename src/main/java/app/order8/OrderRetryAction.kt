package app.order8

/**
 * Suspends as long as waitForOrder does and adds no other step.
 */
suspend fun OrderViewModel.retryOrder(orderId: String) {
    waitForOrder(orderId)
}
