/*
 * Data-class state holding an order id, an optional class type and the address text.
 */
package app.model2

import app.contracts.ClassType
import app.ui4.BackPressHandlers

data class DriverIsWaiting(
    val orderId: String,
    val classType: ClassType?,
    val address: String
) : BackPressHandlers()
