/*
 * Loads the first page of both order lists concurrently, saves each list's last offset as its
 * paging cursor, and returns both lists mapped for display. An exception from either fetch goes to
 * the owner's handler and becomes a failure.
 */
package app.order

import app.history.ListUpdated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ti0.c0_2
import ti0.*

import wi0.k
class OrderListLoader(private val owner: OrderViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) = try {

        // Both lists load in parallel on the IO dispatcher, each under its own job
        val orderListDeferred = scope.async(c0_2.f() + Dispatchers.IO) {
            PrimaryListFetch(owner).invoke()
        }
        val ridesListDeferred = scope.async(c0_2.f() + Dispatchers.IO) {
            SecondaryListFetch(owner).invoke()
        }

        val orderList = orderListDeferred.await()
        val ridesList = ridesListDeferred.await()

        // An empty page leaves that cursor unchanged.
        orderList.lastOrNull()?.offset?.let { offset -> owner.lastOrderRef.set(offset) }
        ridesList.lastOrNull()?.offset?.let { offset -> owner.lastRequestRef.set(offset) }

        owner.orderResult.k(null, ListUpdated)

        // Primary entries map to details, and secondary entries map to summaries.
        Result.success(
                Pair(
                        orderList.map(owner::mapOrderDetail),
                        ridesList.map(owner::mapOrderSummary)
                )
        )
    } catch (e: Exception) {
        owner.handleError(e)
        Result.failure(e)
    }
}
