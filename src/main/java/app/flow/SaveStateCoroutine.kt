/*
 * Casts the event to TransportTypeSelected and passes its transportType to updateSelectedType; any
 * other event type makes the cast throw.
 */
package app.flow

import app.welronia.PrinonoViewModel as PrinonoInteractor
import app.prinono.state.PrinonoEvent as PrinonoIntent
import app.prinono.state.TransportTypeSelected as SelectTransportType

internal suspend fun SaveStateCoroutine(viewModel: PrinonoEditViewModel, state: PrinonoIntent) {
    val interactor = viewModel.interactor as PrinonoInteractor
    val newType = (state as SelectTransportType).transportType
    interactor.updateSelectedType(newType)
}
