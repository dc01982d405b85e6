package preorder

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlinx.coroutines.launch

/** The preorder time sheet's store; its view model is a timeslot.TimeSlotViewModel. */
class PreorderViewModel(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, reducer, interactor) {

    /** The sheet's OK confirms the slot shown (TimeSlotViewModel.confirm). */
    override fun handleIntent(intent: Any?) {
        if (intent == preorderstate.PreorderIntent.Confirm) scope.launch { (interactor as timeslot.TimeSlotViewModel).confirm() }
    }

    /** The sheet's one-shot effects. */
    val events get() = eventsFlow

    /** The router's close events, which the sheet host collects to hide the sheet. */
    val effects get() = exitHandler

    /** What closing the sheet does. */
    val action get() = onExit
}
