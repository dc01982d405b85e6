package motivationstore

import app.address5.AddressSaveIntent
import app.address5.EnabledFlagHolder
import app.address5.TextAddressItem
import app.address5.TextMessage
import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.sync4.PageLoadCoroutine
import app.sync4.SessionRefreshCoroutine
import app.ui4.ClickAction
import app.ui5.AddressListView
import kotlinx.coroutines.launch

/** The favorite address details screen's store; its view model is an app.address4.AddressViewModel. */
class MotivationStore(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, reducer, interactor) {
    /**
     * The delete button asks first; a confirmed delete removes the favourite (the screen then closes), else the question goes.
     * The comment typed goes into the address shown; the save button saves that address (the screen then closes).
     */
    override fun handleIntent(intent: Any?) {
        when (intent) {
            is TextMessage -> dispatch(TextAddressItem(intent.text))
            AddressSaveIntent -> scope.launch { PageLoadCoroutine(this@MotivationStore)() }
            ClickAction.REMOVE -> dispatch(EnabledFlagHolder(true))
            ClickAction.DELETE_DISMISS, ClickAction.DELETE_CANCEL -> dispatch(EnabledFlagHolder(false))
            ClickAction.DELETE_CONFIRM -> {
                dispatch(EnabledFlagHolder(false))
                scope.launch { SessionRefreshCoroutine(this@MotivationStore)() }
            }
        }
    }
}
