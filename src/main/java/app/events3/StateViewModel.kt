package app.events3

import app.state.BaseState
import app.ui5.AddressListView

/** A view model whose screen content reads its state and hands it intents (the intercity address screen's). */
abstract class StateViewModel(initialState: BaseState, navigator: AddressListView, interactor: AddressStore) :
    BaseViewModel(initialState, navigator, interactor)
