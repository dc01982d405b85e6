package state2

import address.AddressInfoBase
import address.AddressSummary
import address.AddressType
import address.CityAddressInfo
import app.backstack.KeepAliveComponent
import app.compose.screen.DispatcherHolder
import app.compose.screen.PrinonoNavigationDependencies
import app.events3.AddressStore
import app.events3.BaseViewModel
import app.model.state.CreatePrinono
import app.rennero.CurrencyInfo
import app.rennero.Endpoint
import app.rennero.RideChoice
import app.rennero.SimpleAddress
import app.rennero.TransportBase
import app.rennero.ZonedAddress
import app.state.BaseState
import app.trip.sync.ApplyTripAction
import app.trip.sync.PrinonoViewModel
import app.ui5.AddressListView
import kotlinx.coroutines.launch

/** The form screen's store: its state, reducer and interactor; clear() stops its work when the screen leaves. */
class FormViewModelImpl(state: BaseState, reducer: AddressListView, interactor: AddressStore) : BaseViewModel(state, reducer, interactor) {
    /** The interactor the form's jobs drive (the screen's view model). */
    val model: AddressStore get() = interactor

    /** The carpool creation form's intents: a mode, an end of the route to pick, a details field edited, create. */
    override fun handleIntent(intent: Any?) {
        val trip = interactor as PrinonoViewModel
        when (intent) {
            CreatePrinono -> scope.launch { LoadResultJob(this@FormViewModelImpl).load() }
            is RideChoice -> {
                trip.selectedMode.value = intent
                trip.updatePrinonoModes { this }
                trip.isValid.value = trip.isFormValid()
            }
            is TransportBase -> {
                trip.updatePrinonoModes { copy(prinonoDetails = prinonoDetails.map { if (it.javaClass == intent.javaClass) intent else it }) }
                trip.isValid.value = trip.isFormValid()
            }
            // The carpool addresses screen; each address picked there becomes that end of the route.
            is Endpoint -> {
                val onSelected = { address: AddressInfoBase, type: AddressType ->
                    val item = when (address) {
                        is CityAddressInfo -> ZonedAddress(address.id, address.name, address.details, address.parentName, address.zoneId,
                            CurrencyInfo(address.currencySymbol, address.currencyCode, address.digitsFraction))
                        is AddressSummary -> SimpleAddress(address.id, address.name, address.details, address.parentName)
                    }
                    scope.launch { ApplyTripAction(trip, item, if (type == AddressType.DEPARTURE) Endpoint.DEPARTURE else Endpoint.DESTINATION)() }
                    Unit
                }
                val args = PrinonoNavigationDependencies(trip.navigator.args.navigationDependencies, trip.selectedMode.value, null, null,
                    intent == Endpoint.DEPARTURE, onSelected)
                trip.navigator.router.pushToTop(DispatcherHolder.dispatcher.value as KeepAliveComponent, args)
            }
        }
    }
}
