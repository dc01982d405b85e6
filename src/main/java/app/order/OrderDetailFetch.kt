/*
 * Fetches one order's items from the owner's history, keyed by location and order id.
 */
package app.order

import orderhistory.OrderItemsFetch

class OrderDetailFetch(
        private val owner: OrderViewModel,
        private val xLocation: String,
        private val orderId: String
) {

    suspend operator fun invoke() =
            OrderItemsFetch(owner.history, xLocation, orderId, null).invoke()
}
