/*
 * Plain holder of a service registry, an order id and order arguments.
 */
package app.orderconfirm

import app.bottomsheet.ServiceRegistry
import app.payment.action.PaymentAction as OrderArgs

class OrderNavigation(
    val navigationDependencies: ServiceRegistry,
    val orderId: String,
    val orderArgs: OrderArgs
)
