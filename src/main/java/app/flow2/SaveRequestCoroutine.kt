/*
 * Forwards a ShowSupportEvent's support payload through the OrderViewModel's sender; either cast
 * throws if given another type.
 */
package app.flow2

import app.map.state.AppEvent
import app.map.state.ShowSupportEvent
import app.order8.OrderViewModel
import app.order12.OrderContainerProvider

suspend fun saveRequestCoroutine(session: MapStateHolder, appEvent: AppEvent) {
    val orderInteractor = session.interactor as OrderViewModel
    val event = appEvent as ShowSupportEvent
    val sender = orderInteractor.sender
    // The recipient key is read on each call from the current container.
    val sessionId = OrderContainerProvider.getContainer().key
    sender.c.emitTo(sessionId, event.support)
}
