/*
 * Loads the selected scooter through the controller and turns the result into view-model events.
 * On success it publishes the scooter, then marks the info as ready and the tariffs as loaded. On
 * failure it marks the info as empty and the tariffs as failed. It then shows a message chosen by
 * the exception type and opens the profile key.
 */
package app.scooter3

import app.common.UiMessage
import app.map.marker.ScooterInfoEmpty
import app.map.marker.ScooterInfoReady
import app.map.marker.TariffsFailed
import app.map.marker.TariffStates as TariffsLoaded
import app.model3.ExceptionType
import app.events3.BaseViewModel
import app.model3.SharedException
import app.scooter.pickup.ProfileKeys
import app.scooter.pickup.AlriNexController
import app.scooter4.SetScooterInfoState
import app.scooter4.SetSelectedScooter
import app.scooter4.SetTariffState

internal class CityLoadCoroutine(
    private val model: AlriNexController,
    private val eventSink: BaseViewModel,
) {

    suspend fun run() {
        // loadSelectedScooter returns a Result, so only one of the two handlers below runs for
        // each call.
        model.loadSelectedScooter()
            .onSuccess { scooter ->
                eventSink.dispatch(SetSelectedScooter(scooter))
                // The ready and loaded states are dispatched after SetSelectedScooter, so they
                // follow the scooter they describe.
                eventSink.dispatch(SetScooterInfoState(ScooterInfoReady))
                eventSink.dispatch(SetTariffState(TariffsLoaded))
            }
            .onFailure { error ->
                eventSink.dispatch(SetScooterInfoState(ScooterInfoEmpty))
                eventSink.dispatch(SetTariffState(TariffsFailed))
                // A non-SharedException casts to null and falls to the else branch, as does a
                // SharedException with any other type.
                when ((error as? SharedException)?.exceptionType) {
                    ExceptionType.TW_CITY_NOT_FOUND -> with(model) {
                        showError(
                            UiMessage(text = "Город не найден")
                        )
                        // Every branch, known error or not, ends by opening the same profile key.
                        presenter.eventDispatcher.openKey(ProfileKeys.key.value.key)
                    }
                    ExceptionType.TW_ALREADY_ORDERED -> with(model) {
                        showError(
                            UiMessage(text = "Выберите другой самокат")
                        )
                        presenter.eventDispatcher.openKey(ProfileKeys.key.value.key)
                    }
                    ExceptionType.TW_SCOOTER_NOT_FOUND -> with(model) {
                        showError(
                            UiMessage(text = "Самокат не найден")
                        )
                        presenter.eventDispatcher.openKey(ProfileKeys.key.value.key)
                    }
                    else -> with(model) {
                        // Unknown errors get no fixed text; the error's full stack trace string is
                        // shown instead.
                        presenter.showMessage(error.stackTraceToString())
                        presenter.eventDispatcher.openKey(ProfileKeys.key.value.key)
                    }
                }
            }
    }
}
