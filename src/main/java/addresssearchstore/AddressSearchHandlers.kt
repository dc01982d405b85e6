package addresssearchstore

import address.AddressField
import app.address.AddressDetails
import app.address.AddressSelection
import app.events3.BaseViewModel
import kotlin.coroutines.Continuation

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
