/*
 * Sends one SignalEvent through the interactor's sender and changes no view-model state.
 */
package app.flow2

import app.events3.SignalEvent

internal suspend fun OrderScreenViewModel.ConnectSessionAction() {
    interactor.sender.c.sendEvent(SignalEvent)
}
