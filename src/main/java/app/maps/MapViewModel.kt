/*
 * Map screen view model that turns intents into navigation or coroutine effects. Sheet intents
 * open a flow taken from a holder, with arguments built from the router's args. Refresh and
 * LoadLocation launch effects in this view model's scope, while StartAlriNex launches in the
 * interactor's scope. For LoadLocation, the current rent state is read and then replaced by
 * Loading before the effect runs, so the effect receives the state from before the tap and the
 * last known position.
 */
package app.maps

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.reducer.Intent
import app.reducer.LoadLocation
import app.reducer.OpenRent
import app.reducer.OpenRentPrice
import app.reducer.OpenSupport
import app.reducer.Refresh
import app.reducer.SetRentState
import app.reducer.StartAlriNex
import app.scooters.support.SupportArgs
import app.alrinex.RentArgs
import app.sheet2.RentPriceArgs
import app.sheet2.SheetFlowHolder
import app.map.marker.Tariffs
import app.app.location.Loading
import app.bottomsheet.ServiceType
import app.di.AppScope
import scooter.rent.nav.AlriNexStartEffect
import app.scooters.support.SupportSheetHolder
import app.alrinex.RentSheetHolder
import kotlinx.coroutines.launch
import scooter.rent.nav.AlriNexViewModel

class MapViewModel(
    state: MapScreenState,
    addressListView: MapView,
    flightStore: AddressStore
) :
    BaseViewModel(state, addressListView, flightStore) {

    /**
     * Intents of any other type, and null, match no branch and do nothing; the cast throws if the
     * interactor is not an AlriNexViewModel.
     */
    override fun handleIntent(intent: Any?) {
        // The rent screen's interactor is its AlriNexViewModel.
        val interactor = interactor as AlriNexViewModel
        when (intent) {
            is OpenSupport -> interactor.router.navigator.open(
                SupportSheetHolder.getFlow().value,
                SupportArgs(
                    navigationDependencies = interactor.router.args.navigationDependencies
                )
            )
            is Refresh -> scope.launch {
                ResetEffect(viewModel = this@MapViewModel)()
            }
            is LoadLocation -> {
                // The effect acts on the rent state the tap saw; it becomes Loading before the effect coroutine is launched.
                val rentState = (stateFlowReadOnly.value as MapScreenState).activeRentState
                // Where the user stands: the last fix (0.0, 0.0 before the first one).
                val fix = (interactor.router.args.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope)
                    .container().locationRepository.locationFlow.value?.position
                // This is dispatched before the launch, so a repeated tap reads Loading, and
                // LocationLoadEffect ignores that state.
                dispatch(SetRentState(rentState = Loading))
                scope.launch {
                    LocationLoadEffect(
                        viewModel = this@MapViewModel,
                        position = GeoPoint2(fix?.lat ?: 0.0, fix?.lng ?: 0.0),
                        rentState = rentState
                    )()
                }
            }

            is OpenRent -> {
                // Opens the rent sheet with the city and rent ids taken from the router's args.
                interactor.router.navigator.open(
                    RentSheetHolder.getFlow().value,
                    RentArgs(
                        dependencies = interactor.router.args.navigationDependencies,
                        cityId = interactor.router.args.cityId,
                        rentId = interactor.router.args.rentId
                    )
                )
            }

            is OpenRentPrice -> interactor.router.navigator.open(
                SheetFlowHolder.getFlow().value,
                RentPriceArgs(
                    navigationDependencies = interactor.router.args.navigationDependencies,
                    Tariffs("", null, null)
                )
            )
            is StartAlriNex -> interactor.scope.launch {
                // This runs in the interactor's scope rather than this view model's scope.
                AlriNexStartEffect(viewModel = interactor)()
            }
        }
    }
}
