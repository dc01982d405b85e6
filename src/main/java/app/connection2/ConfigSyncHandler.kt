package app.connection2

import app.intercity.IntercityHolder
import app.ticket.RelativeVerticalSegment

class ConfigSyncHandler(private val store: ConnectionClient) {
    suspend operator fun invoke() {
        val vm = store.tripsViewModel
        val (_, tabController) = vm.ticketStore
        val holder = IntercityHolder.current
        // Sends RelativeVerticalSegment to the entry registered under the current IntercityHolder
        // key.
        tabController.emitTo(holder.key, RelativeVerticalSegment)
    }
}
