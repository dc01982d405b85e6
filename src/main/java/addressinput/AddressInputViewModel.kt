/*
 * Holds the address input screen's state and reduces it with one shared reducer. The query starts
 * as the interactor's initial address text.
 */
package addressinput

import addressinputdomain.AddressInputInteractor
import addressinputui.AddressInputState
import addressinputui.QueryChange
import app.dispatch2.ScreenReducer
import app.events3.BaseViewModel

/** The address input screen's view model (ReceiverDispatcher kind 16). */
class AddressInputViewModel(interactor: AddressInputInteractor) :
    BaseViewModel(AddressInputState(interactor.initial.text), reducer, interactor) {
    private companion object {
        /**
         * A QueryChange replaces the query, and any other action leaves the state unchanged.
         */
        val reducer = ScreenReducer { state, action ->
            if (action is QueryChange) (state as AddressInputState).copy(query = action.query) else state
        }
    }
}
