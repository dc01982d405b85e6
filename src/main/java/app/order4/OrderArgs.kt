/*
 * Carries the service registry, order id and options callback that are passed in together.
 */
package app.order4

import app.flow2.HaggleEventHandler
import app.bottomsheet.ServiceRegistry

data class Args(
    val navigationDependencies: ServiceRegistry,
    val orderId: String,
    val setOptionsCallback: HaggleEventHandler)
