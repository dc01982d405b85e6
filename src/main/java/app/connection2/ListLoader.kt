/*
 * Fetches trips through the client's TripsViewModel, then dispatches a Loaded screen state that
 * holds them.
 */
package app.connection2

import intercity2.TripsViewModel
import app.ticket.state.SetScreenState
import app.tickets.Loaded

class ListLoader(private val store: ConnectionClient) {
    suspend operator fun invoke() {
        val vm = store.interactor as TripsViewModel
        val trips = vm.fetchTrips()
        store.dispatch(SetScreenState(Loaded(trips)))
    }
}
