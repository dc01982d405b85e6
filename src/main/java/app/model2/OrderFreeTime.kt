/*
 * A back-press handler variant carrying an order id and optional free waiting time text.
 */
package app.model2

import app.ui4.BackPressHandlers

data class OrderFreeTime(
    val orderId: String,
    val freeWaitingTime: String?,
) : BackPressHandlers()
