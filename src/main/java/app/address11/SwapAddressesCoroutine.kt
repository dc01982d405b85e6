/*
 * Swaps two route points in place, using the event's width and height as indices, then dispatches
 * the rebuilt address list.
 */
package app.address11

import app.address13.Dimensions
import app.address13.OrderAddresses
import app.address13.SizeEvent
import java.util.Collections

private class SwapAddressesCoroutine(
    private val store: OrderRouteStore,
    private val swapRequest: SizeEvent
) {
    suspend operator fun invoke(){
        val model = store.viewModel
        val mutableList = model.routePoints
        // The cast throws if the event is not Dimensions, and an index outside the list throws
        // from Collections.swap.
        Collections.swap(mutableList, (swapRequest as Dimensions).width, swapRequest.height)
        val addresses = mutableList.map { model.buildItem(it) }
        store.dispatch(OrderAddresses(addresses))
    }
}
