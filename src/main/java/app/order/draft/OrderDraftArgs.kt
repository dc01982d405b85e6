package app.order.draft

import app.bottomsheet.ServiceRegistry

/** What the order sheet is opened with; onShown runs once its collectors are started. */
class OrderDraftArgs(
    val navigationDependencies: ServiceRegistry,
    val onShown: () -> Unit,
)
