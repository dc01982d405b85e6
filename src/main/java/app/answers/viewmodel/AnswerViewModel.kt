package app.answers.viewmodel

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The help answer screen's store; its view model is a form.FormInteractor. */
class AnswerViewModel(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, reducer, interactor)
