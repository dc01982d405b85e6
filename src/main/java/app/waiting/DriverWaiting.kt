/*
 * A BitmapLoader carrying an order id, an optional class type and an address.
 */
package app.waiting

import app.contracts.ClassType
import app.ui4.BitmapLoader

data class DriverWaiting(
    val orderId: String,
    val classType: ClassType?,
    val address: String,
) : BitmapLoader()
