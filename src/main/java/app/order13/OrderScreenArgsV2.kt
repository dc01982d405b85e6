package app.order13

import app.bottomsheet.ServiceRegistry

/** What the tariff options screen is opened with: the order. */
class OrderScreenArgsV2(
    val navigationDependencies: ServiceRegistry,
    val orderId: String,
)
