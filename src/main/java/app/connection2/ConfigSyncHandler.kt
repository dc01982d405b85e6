package app.connection2

import intercity2.TripsViewModel
import app.intercity.IntercityHolder
import app.ticket.RelativeVerticalSegment

class ConfigSyncHandler(private val store: ConnectionClient) {
    suspend operator fun invoke() {
        val vm = store.interactor as TripsViewModel
        val (_, tabController) = vm.ticketStore
        val holder = IntercityHolder.current
        // Sends RelativeVerticalSegment to the entry registered under the current IntercityHolder
        // key.
        tabController.emitTo(holder.key, RelativeVerticalSegment)
    }
}
