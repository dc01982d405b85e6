package app.intent

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/**
 * The view model of a screen that can only be closed (the preorder-unavailable screen): the one
 * ViewModelIntentContent shows (its intent is handled by ReceiverDispatcher kind 27) and FlowFactory
 * case 27 builds.
 */
class IntentViewModel(initial: BaseState, reducer: AddressListView, interactor: AddressStore) :
    BaseViewModel(initial, reducer, interactor)
