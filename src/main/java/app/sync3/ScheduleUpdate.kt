/*
 * Applies a TransportTypeSelected event: writes its transport type into the view model's data
 * through PrinonoTypesCopier, then submits the view model's current mode again.
 */
package app.sync3

import app.booking.PrinonoTypesCopier
import app.booking.PrinonoViewModel
import app.prinono.state.PrinonoEvent
import app.prinono.state.TransportTypeSelected

suspend fun SyncManager.scheduleUpdate(uiEvent: PrinonoEvent) {
    // Throws ClassCastException unless interactor is a PrinonoViewModel.
    val viewModel = interactor as PrinonoViewModel
    // Throws ClassCastException for any event other than TransportTypeSelected.
    val newRecord = (uiEvent as TransportTypeSelected).transportType
    viewModel.updatePrinonoData(PrinonoTypesCopier(newRecord))
    val targetMode = viewModel.prinonoModeState.value
    viewModel.submitMode(targetMode)
}
