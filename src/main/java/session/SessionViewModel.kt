package session

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlinx.coroutines.flow.MutableSharedFlow

/** A session screen's view model: besides its state, it carries the failures its jobs report. */
class SessionViewModel(state: BaseState, navigator: AddressListView, interactor: AddressStore) :
    BaseViewModel(state, navigator, interactor) {
    /** The failures reported while the screen runs, for the screen to show. */
    val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 8)
}
