/*
 * Checks a fresh list of map markers to decide whether the scooter selected on the payment screen
 * is now rented. A RentedScooter marker opens the rent screen for its rent, marks info and tariffs
 * ready and pops the payment screen by name. Any other outcome marks both states empty, and both
 * paths turn notifications off.
 */
package app.scooters.payment

import app.map.marker.MapMarkerSource
import app.map.marker.RentedScooter
import scooter.rent.nav.AlriNexArgs
import app.rent.AlriNexViewModel
import app.rent.scooterPaymentScreen
import app.rent.alriNexScreen
import app.scooter.action.SetScooterState
import app.scooter.action.SetScooterTariffState
import app.map.marker.ScooterInfoEmpty
import app.map.marker.ScooterInfoReady
import app.map.marker.TariffStates
import app.map.marker.TariffsEmpty
import geo.GeoPoint2

class RentSelectionHandler(
    private val rentUseCase: AlriNexViewModel,
    private val location: GeoPoint2,
    private val viewModel: ScootersPaymentViewModel,
) {
    suspend fun handle(items: List<MapMarkerSource>) {
        val currentState = viewModel.stateFlowReadOnly.value as app.scooter.action.State
        val selectedScooterId = currentState.selectedScooter?.scooter?.id

        // The selected scooter is matched by marker label; no match, or a match of another marker
        // type, takes the else branch.
        val selectedMarker = items.find { it.label == selectedScooterId }

        if (selectedMarker is RentedScooter) {
            val activeRentId = selectedMarker.rentId
            val navigation = rentUseCase.navigation
            val launchArgs = navigation.launchArgs
            // Session, source and result handler come from the current launch args; only the id is
            // replaced with the rent id.
            navigation.router.navigateTo(
                alriNexScreen,
                AlriNexArgs(launchArgs.sessionId, launchArgs.sourceId, activeRentId, launchArgs.resultHandler),
            )
            viewModel.dispatch(SetScooterState(ScooterInfoReady))
            viewModel.dispatch(SetScooterTariffState(TariffStates))
            rentUseCase.navigation.router.popByKey(scooterPaymentScreen.name)
            rentUseCase.toggleNotifications(false)
        } else {
            viewModel.dispatch(SetScooterState(ScooterInfoEmpty))
            viewModel.dispatch(SetScooterTariffState(TariffsEmpty))
            rentUseCase.toggleNotifications(false)
        }
    }
}
