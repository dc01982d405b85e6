/*
 * Publishes the booking timer's remaining whole seconds and, when that is zero, removes the booked
 * scooter and reports the expiry to the OrderViewModel.
 */
package app.flow2

import app.map.state.RemoveBookedScooter
import app.map.state.SetBookingTimerState
import app.order8.OrderViewModel
import kotlin.time.Duration

suspend fun timedDispatchCoroutine(
    ttl: Duration,
    mapHolder: MapStateHolder,
    sigId: String
) {
    // inWholeSeconds truncates, so a ttl of 999 ms dispatches 0 and triggers expiry below.
    mapHolder.dispatch(
        SetBookingTimerState(
            ttl.inWholeSeconds
        )
    )

    // Timer ran out: drop the booked scooter
    if (ttl.inWholeSeconds == 0L) {
        mapHolder.dispatch(
            RemoveBookedScooter(
                scooterId = sigId
            )
        )
        (mapHolder.interactor as OrderViewModel).onBookingExpired(sigId)
    }
}
