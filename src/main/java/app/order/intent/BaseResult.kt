package app.order.intent

/**
 * Asks for the known tariffs' estimate again (no new ids).
 */
data object BaseResult : TariffAction()
