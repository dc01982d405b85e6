package app.screen.flows

import app.bottomsheet.ServiceRegistry

/** What the change-price sheet is opened with: the screen's services and the order whose price changes. */
class ChangePriceArgs(
    val navigationDependencies: ServiceRegistry,
    val orderId: String,
)
