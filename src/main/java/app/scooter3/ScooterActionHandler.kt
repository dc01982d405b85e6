/*
 * Sends each screen intent to its action: starting a rent, opening the QR scanner, or navigating
 * to tariff details. The rent path sets loading states and rents through the controller, then
 * reloads the selected scooter. If a scooter comes back, it builds an order request and passes
 * every session update to OrderTimeCollector, which opens the order screen.
 */
package app.scooter3

import app.map.marker.ScooterInfoLoading
import app.map.marker.ScooterWithTariffs
import app.map.marker.TariffsLoading
import app.model5.GeoPoint2
import app.events3.BaseViewModel
import app.model5.ScooterSharedModel
import app.rent.RentArgs
import app.rent.RentKeys
import app.scooter.pickup.AlriNexController
import app.scooter4.QrScanIntent
import app.scooter4.ScreenIntent
import app.scooter4.SetScooterInfoState
import app.scooter4.SetTariffState
import app.scooter4.ShowTariffDetails
import app.scooter4.StartRentIntent
import app.ui.density.QrScannerArgs
import kotlinx.coroutines.flow.collectLatest

internal class ScooterActionHandler(
    private val intent: ScreenIntent,
    private val eventSink: BaseViewModel,
    private val model: AlriNexController,
) {

    suspend fun run() {
        when (intent) {
            StartRentIntent -> {
                eventSink.dispatch(SetScooterInfoState(ScooterInfoLoading))
                eventSink.dispatch(SetTariffState(TariffsLoading))
                model.rentScooter()
                    .onFailure { return }
                // A failed reload becomes null, which showDetails treats as nothing to show.
                showDetails(model.loadSelectedScooter().getOrNull())
            }
            is QrScanIntent -> model.presenter.eventDispatcher.openScreen(
                "QrCodeScannerComposeScreen",
                QrScannerArgs(intent.density)
            )
            is ShowTariffDetails -> with(eventSink.controller) {
                // Uses the view model's controller, not model, for the presenter and its args; a
                // null unlock code becomes an empty cityId.
                presenter.eventDispatcher.navigate(
                    RentKeys.key.value,
                    RentArgs(
                        tariffs = intent.selectedTariffs,
                        ridePeriod = intent.initialPage,
                        cityId = presenter.args.unlockCode.orEmpty(),
                        scooterId = presenter.args.scooterId,
                        dependencies = presenter.args.navigationDependencies
                    )
                )
            }
        }
    }

    private suspend fun showDetails(scooterWithTariffs: ScooterWithTariffs?) {
        val orderRequest: ScooterSharedModel? = scooterWithTariffs?.scooter?.let { s ->
            val loc = s.location
            // A scooter with no location gets GeoPoint2(0.0, 0.0).
            ScooterSharedModel(
                id = s.id,
                displayedId = s.displayedId,
                location = loc?.let { GeoPoint2(it.latitude, it.longitude) }
                    ?: GeoPoint2(0.0, 0.0),
                modelName = s.modelName,
                iconUrl = s.iconUrl,
                batteryPercent = s.batteryPercent,
            )
        }
        if (orderRequest != null) {
            val future = model.rentUseCase.sessionsByCity
            // collectLatest cancels a collect still running when a new session map arrives, and
            // run stays suspended here while the flow keeps emitting.
            future.collectLatest(OrderTimeCollector(model, orderRequest)::collect)
        }
    }
}
