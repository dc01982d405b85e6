/*
 * Emits a RefreshEvent to the "OrderScreen" backstack, reached through the view model's interactor
 * cast to AlriNexStarter.
 */
package app.orders

import app.backstack.Backstack
import app.events3.RefreshEvent
import app.scooter2.AlriNexStarter

class OrderRefresher(private val viewModel: TimerViewModel) {
    suspend fun refresh() {
        val alriNexStarter = viewModel.interactor as AlriNexStarter
        (alriNexStarter.messageHandler.second as Backstack).emit("OrderScreen", RefreshEvent)
    }
}
