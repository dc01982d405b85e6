package app.order.edit

import app.bottomsheet.ServiceRegistry

/** What the order edit screen is opened with. */
data class OrderEdit(val navigationDependencies: ServiceRegistry, val orderId: String)
