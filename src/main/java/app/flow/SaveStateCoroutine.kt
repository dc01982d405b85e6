package app.flow

import app.prinono.data.PrinonoInteractor
import app.prinono.screen.PrinonoIntent
import app.prinono.screen.SelectTransportType

internal suspend fun SaveStateCoroutine(viewModel: PrinonoEditViewModel, state: PrinonoIntent) {
    val interactor = viewModel.interactor as PrinonoInteractor
    // Only a SelectTransportType intent is accepted. Any other intent throws ClassCastException
    // here.
    val newType = (state as SelectTransportType).type
    interactor.updateSelectedType(newType)
}
