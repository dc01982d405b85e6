package app.order.intent

/** Tells the tariff side that the tariff chosen on the order screen has been handed to the order: the selection is cleared. */
data object ClearTariffSelection : actions.Action()
