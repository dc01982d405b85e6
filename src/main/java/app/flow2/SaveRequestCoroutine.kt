package app.flow2

import app.map.state.AppEvent
import app.map.state.ShowSupportEvent
import app.order8.OrderViewModel
import app.remote.RemoteClient
import app.session.SessionStore

/**
 * Throws ClassCastException unless the interactor is an OrderViewModel and the event a
 * ShowSupportEvent.
 */
suspend fun saveRequestCoroutine(session: MapStateHolder, appEvent: AppEvent) {
    val orderInteractor = session.interactor as OrderViewModel
    val event = appEvent as ShowSupportEvent
    val sender = orderInteractor.sender
    val sessionId = SessionStore.current().id
    (sender.c as RemoteClient).submit(sessionId, event.support)
}
