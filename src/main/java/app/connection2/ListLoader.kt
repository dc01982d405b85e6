package app.connection2

import app.ticket.state.SetScreenState
import app.tickets.Loaded

class ListLoader(private val store: ConnectionClient) {
    suspend operator fun invoke() {
        val vm = store.tripsViewModel
        val trips = vm.fetchTrips()
        // Replaces the screen state with the fetched trips without touching the loading flag.
        store.dispatch(SetScreenState(Loaded(trips)))
    }
}
