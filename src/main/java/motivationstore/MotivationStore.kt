package motivationstore

import app.address.search.Args as AddressSearchArgs
import app.address4.AddressScreenParams
import app.address4.AddressViewModel
import app.address5.AddressSaveIntent
import app.address5.AddressScreenState
import app.bonuses3.Log2
import app.callbacks.SwitchCallback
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
     * The edit button opens the address search, whose pick replaces the address shown.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handleIntent(intent: Any?) {
        when (intent) {
            is TextMessage -> dispatch(TextAddressItem(intent.text))
            AddressSaveIntent -> scope.launch { PageLoadCoroutine(this@MotivationStore)() }
            ClickAction.EDIT -> {
                // As the favourite screen handler opens the search for its address type: the address
                // picked there goes to SwitchCallback 18 with the comment typed.
                val model = interactor as AddressViewModel
                val comment = (state.value as AddressScreenState).address.comment ?: ""
                val args = AddressSearchArgs(
                    navigationDependencies = (model.dependencies.b as AddressScreenParams).navigationDependencies,
                    favoriteAddressType = model.addressType,
                    favoriteAddressCallback = SwitchCallback(18, model, comment) as (Any?) -> Unit,
                )
                model.dependencies.frameStack.push(Log2.screenOf(model.addressType), args)
            }
            ClickAction.REMOVE -> dispatch(EnabledFlagHolder(true))
            ClickAction.DELETE_DISMISS, ClickAction.DELETE_CANCEL -> dispatch(EnabledFlagHolder(false))
            ClickAction.DELETE_CONFIRM -> {
                dispatch(EnabledFlagHolder(false))
                scope.launch { SessionRefreshCoroutine(this@MotivationStore)() }
            }
        }
    }
}
