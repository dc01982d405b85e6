package app.order.intent

/**
 * Запрос обновления списка ставок
 */
internal data class StartHaggleOffersUpdating(val orderId: String) : HaggleAction()
