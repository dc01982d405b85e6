package app.dispatch5

/**
 * Order matters: the update is emitted, then the location, and only then is refresh flagged.
 */
internal suspend fun OrderScreenViewModel.submitOrder(orderId: String) {
    orderUseCase.emitOrderUpdated(orderId)
    saveRating()
    navigator.notifyRefreshed()
}
