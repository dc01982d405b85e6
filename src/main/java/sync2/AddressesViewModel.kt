package sync2

import address.CommonAddressInfo
import app.address.AddressText
import app.address.AddressesIntent
import app.compose.screen.PrinonoViewModel
import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlinx.coroutines.launch

/** The carpool addresses screen's store; its view model is an app.compose.screen.PrinonoViewModel. */
class AddressesViewModel(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, reducer, interactor) {
    /** The places last found, with the zone and currency that a departure needs. */
    var suggestions: List<CommonAddressInfo> = emptyList()

    /** A query typed looks the places up again; a place picked becomes the end being picked, and the screen closes once both are known. */
    override fun handleIntent(intent: Any?) {
        val places = interactor as PrinonoViewModel
        when (intent) {
            is AddressesIntent.QueryChanged -> {
                dispatch(AddressText(intent.query))
                scope.launch { places.loadSuggestions(intent.query) }
            }
            is AddressesIntent.Select -> {
                val place = suggestions.firstOrNull { it.id == intent.address.id } ?: intent.address
                places.selectAddress(places.activeAddressField.value, place, place.details) { places.repository.exit() }
            }
        }
    }
}
