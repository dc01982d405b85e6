package app.scooters.payment

import app.map.marker.ScooterInfoLoading
import app.map.marker.TariffsLoading
import app.rent.AlriNexViewModel
import app.scooter.action.SetScooterState
import app.scooter.action.SetScooterTariffState
import geo.GeoPoint2
import kotlinx.coroutines.flow.combine

class PaymentCompletionHandler(
    private val viewModel: ScootersPaymentViewModel,
) {
    suspend fun handle() {
        val scooter = viewModel.stateFlowReadOnly.value.selectedScooter?.scooter
        val rentUseCase = viewModel.interactor as AlriNexViewModel
        // Notifications and both loading states are set before any early return. They therefore
        // stay on even when no scooter or payment method is selected.
        rentUseCase.toggleNotifications(true)
        val defaultLocation = GeoPoint2(0.0, 0.0)

        viewModel.dispatch(SetScooterState(ScooterInfoLoading))
        viewModel.dispatch(SetScooterTariffState(TariffsLoading))

        if (scooter == null) return

        val cityId = viewModel.stateFlowReadOnly.value.cityId
        // A scooter without a location is sent with the 0.0, 0.0 point.
        val location = scooter.location ?: defaultLocation
        // A missing selected tariff is sent as an empty tariff id.
        val tariffId = viewModel.stateFlowReadOnly.value.selectedScooter?.tariffs?.selectedTariff?.tariffId ?: ""
        val paymentMethod = viewModel.stateFlowReadOnly.value.currentPaymentMethod ?: return

        rentUseCase.rentScooter(
            scooterId = scooter.id,
            cityId = cityId,
            scooterUserLocation = location,
            tariffId = tariffId,
            paymentMethod = paymentMethod,
        )
            .onSuccess {
                // The combined flow is created but never collected.
                combine(rentUseCase.stateFlow, rentUseCase.tariffsFlow) { markers, tariffs ->
                    markers to tariffs
                }
            }
    }
}
