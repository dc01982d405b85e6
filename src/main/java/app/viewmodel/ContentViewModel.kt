package app.viewmodel

import app.dispatch2.ScreenReducer
import app.events3.BaseViewModel
import phonedomain.PhoneInteractor
import phoneui.PhoneChanged
import phoneui.PhoneState
import phoneui.SelectionMoved

/**
 * The dynamic phone text field's view model (ScreenContent shows it); its intents are handled by
 * ReceiverDispatcher kind 3.
 */
class ContentViewModel(initial: PhoneState, interactor: PhoneInteractor) :
    BaseViewModel(initial, reducer, interactor) {
    private companion object {
        val reducer = ScreenReducer { state, action ->
            val s = state as PhoneState
            when (action) {
                is PhoneChanged -> s.copy(phone = action.phone)
                is SelectionMoved -> s.copy(selection = action.position)
                else -> s
            }
        }
    }
}
