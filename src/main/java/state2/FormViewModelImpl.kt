package state2

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The form screen's store: its state, reducer and interactor; clear() stops its work when the screen leaves. */
class FormViewModelImpl(state: BaseState, reducer: AddressListView, interactor: AddressStore) : BaseViewModel(state, reducer, interactor) {
    /** The interactor the form's jobs drive (the screen's view model). */
    val model: AddressStore get() = interactor
}
