/*
 * Only when the call is not the initial one, waits 200 ms and then pops the top screen off the
 * navigation backstack.
 */
package app.address11

import app.orderroute.OrderRouteViewModel
import kotlinx.coroutines.delay

private class DelayedRefreshCoroutine(private val store: OrderRouteViewModel) {
    suspend operator fun invoke(wasInitial: Boolean) {
        if (!wasInitial) {
            delay(200)
            store.navigationScope.backstack.popTop()
        }
    }
}
