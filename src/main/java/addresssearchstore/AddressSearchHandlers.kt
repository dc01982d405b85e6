package addresssearchstore

import address.AddressField
import app.address.AddressDetails
import app.address.AddressSelection
import app.events3.BaseViewModel
import address.AddressType
import address.CommonAddressInfo
import addresssearchstate.SetPreferenceAction
import app.address.AddressList
import app.compose.screen.PrinonoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The carpool addresses screen's collectors, each run in the store's scope: the departure and the
 * destination the view model has picked go into the screen's state.
 */

/** The departure picked, once there is one. */
class DepartureAddressHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        (value as AddressField?)?.let { store.dispatch(AddressDetails(it)) }
        return Unit
    }
}

/** The destination picked from the suggestions, once there is one. */
class SuggestionSelectionHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        (value as AddressField?)?.let { store.dispatch(AddressSelection(it)) }
        return Unit
    }
}

/** The suggestions found for the typed query, as the list the screen shows. */
class SuggestionsHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val places = value as List<CommonAddressInfo>
        (store as? sync2.AddressesViewModel)?.suggestions = places
        val found = places.map {
            AddressField(it.id, it.name, it.parentName.orEmpty(), it.details, AddressType.DESTINATION)
        }
        store.dispatch(AddressList(found))
        return Unit
    }
}

/** Whether the details input is offered. */
class PreferenceHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(SetPreferenceAction(value as Boolean))
        return Unit
    }
}

/** Loads the screen's first suggestions, for an empty query. */
class ObservePreferenceBlock(private val viewModel: PrinonoViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadSuggestions(null)
    }
}
