/*
 * Casts the client's interactor to TripsViewModel, takes its ticket store's router and emits
 * RelativeVerticalSegment to the navigation container's key.
 */
package app.connection2

import intercity2.TripsViewModel
import app.navigation.LazyContainerHolder as IntercityHolder
import app.ticket.RelativeVerticalSegment

class ConfigSyncHandler(private val store: ConnectionClient) {
    suspend operator fun invoke() {
        val vm = store.interactor as TripsViewModel
        val tabController = vm.ticketStore.c as router.Router
        val holder = IntercityHolder.getContainer()
        tabController.emitTo(holder.key, RelativeVerticalSegment)
    }
}
