package app.order.intent

/**
 * Запрос обновления списка ставок
 */
data class StartHaggleOffersUpdating(val orderId: String) : HaggleAction()
