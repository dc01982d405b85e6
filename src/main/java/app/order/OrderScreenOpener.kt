/*
 * Fetches an order's details, optionally reversed, and checks the position of the first address.
 * Only when that check passes does it begin a new draft with those addresses and open the order
 * screen at that point. Returns whether the check passed, or false when there is no first address
 * with a position.
 */
package app.order

import app.events3.GeoPoint2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderScreenOpener(
        private val reverse: Boolean,
        private val owner: OrderViewModel,
        private val xLocation: String,
        private val orderId: String
) {

    suspend operator fun invoke(): Boolean {
        val details = withContext(Dispatchers.IO) {
            OrderDetailFetch(owner, xLocation, orderId)
                    .invoke()
        }
        // The reversed list is the one stored, so its first entry is the position checked and
        // shown; for example, B of [A, B] when reverse is true.
        val pairs = details.data
                .let { list -> if (reverse) list.reversed() else list }
        return pairs.firstOrNull()
                ?.address
                ?.position
                ?.let { position ->

                    withContext(Dispatchers.IO) {
                        // Runs on IO, and a failed check yields false rather than throwing.
                        PositionCheck(owner, position)
                                .invoke()
                    }
                            .also { valid ->

                                if (valid) {
                                    // Addresses are stored and the screen opened only after the
                                    // check passes, centred on the checked position; the draft is
                                    // begun anew where the last one became an order.
                                    owner.order.newDraft()
                                    owner.order.setOrderAddresses("-1", pairs)
                                    owner.delayProvider!!.backstack.emitTo(
                                            "OrderScreen",
                                            GeoPoint2(
                                                    position.lat,
                                                    position.lng
                                            )
                                    )
                                }
                            }
                } ?: false
    }
}
