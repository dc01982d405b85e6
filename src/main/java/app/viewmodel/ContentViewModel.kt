package app.viewmodel

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/**
 * The dynamic phone text field's view model (ScreenContent shows it; FlowFactory case 3 builds
 * it); its intents are handled by ReceiverDispatcher kind 3.
 */
class ContentViewModel(initial: BaseState, reducer: AddressListView, interactor: AddressStore) :
    BaseViewModel(initial, reducer, interactor)
