package app.stops

import app.bottomsheet.ServiceRegistry

/** What the stops editor is opened with: the order and the callback told of the new stops. */
class OrderSyncArgs(
    val navigationDependencies: ServiceRegistry,
    val orderId: String,
    val onStopsChanged: (List<Any?>) -> Unit,
)
