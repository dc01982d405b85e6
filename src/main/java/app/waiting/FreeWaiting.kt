/*
 * A BitmapLoader carrying an order id and a free waiting time as text.
 */
package app.waiting

import app.ui4.BitmapLoader

data class FreeWaiting(
    val orderId: String,
    val freeWaitingTime: String,
) : BitmapLoader()
