package app.scooters.payment

import app.map.marker.ScooterInfoLoading
import app.map.marker.TariffsLoading
import app.rent.AlriNexViewModel
import app.scooter.action.SetScooterState
import app.scooter.action.SetScooterTariffState
import app.scooter.action.State
import geo.GeoPoint2
import kotlinx.coroutines.flow.combine

class PaymentCompletionHandler(
    private val viewModel: ScootersPaymentViewModel,
) {
    suspend fun handle() {
        val state = viewModel.stateFlowReadOnly.value as State
        val scooter = state.selectedScooter?.scooter
        val rentUseCase = viewModel.interactor as AlriNexViewModel
        // Notifications and both loading states are set before any early return; with no scooter or
        // no payment method selected, reset puts them back.
        rentUseCase.toggleNotifications(true)
        val defaultLocation = GeoPoint2(0.0, 0.0)

        viewModel.dispatch(SetScooterState(ScooterInfoLoading))
        viewModel.dispatch(SetScooterTariffState(TariffsLoading))

        if (scooter == null) return reset(state, rentUseCase)

        val cityId = state.cityId
        // A scooter without a location is sent with the 0.0, 0.0 point.
        val location = scooter.location?.let { GeoPoint2(it.latitude, it.longitude) } ?: defaultLocation
        // The tariff of the selected page: 0 is the per-minute tariff, 1 the hourly one. A missing
        // selected tariff is sent as an empty tariff id.
        val tariffId = when (state.selectedPage) {
            0 -> state.perMinuteTariff?.id
            1 -> state.hourlyTariff?.id
            else -> null
        } ?: ""
        val paymentMethod = state.currentPaymentMethod ?: return reset(state, rentUseCase)

        rentUseCase.rentScooter(
            scooterIdField = scooter.id,
            cityIdField = cityId,
            address = location,
            startPriceId = tariffId,
            paymentMethod = paymentMethod,
        )
            .onSuccess {
                // The combined flow is created but never collected.
                combine(rentUseCase.stateFlow, rentUseCase.tariffsFlow) { markers, tariffs ->
                    markers to tariffs
                }
            }
    }

    /** Nothing is rented: the info and tariff states go back to those of [state] and notifications off again. */
    private fun reset(state: State, rentUseCase: AlriNexViewModel) {
        viewModel.dispatch(SetScooterState(state.scooterInfoState))
        viewModel.dispatch(SetScooterTariffState(state.scooterTariffState))
        rentUseCase.toggleNotifications(false)
    }
}
