package app.family.viewmodel

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The delete-ticket dialog's store; its view model is an app.family.delete.DeleteFamilyHolder. */
class DeleteZalveTixViewModel(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, reducer, interactor)
