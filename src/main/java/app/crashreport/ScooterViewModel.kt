package app.crashreport

import app.backstack.Backstack
import app.bonus.state2.AddItemsAction
import app.bonus.state2.BonusHistoryIntent
import app.events3.AddressStore
import app.events3.BaseViewModel
import app.history.ui.BonusesViewModel
import app.ui5.AddressListView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.BaseState

/**
 * The shared refresh lives in the companion so the coroutine classes can call it.
 */
class ScooterViewModel(
    state: BaseState,
    addressListView: AddressListView,
    addressStore: AddressStore,
) : BaseViewModel(
    state,
    addressListView,
    addressStore,
) {

    /** The bonus history's back arrow and the system back leave it, through the router its view model was opened with. */
    override fun handleIntent(intent: Any?) {
        if (intent == BonusHistoryIntent.BackClick) ((interactor as BonusesViewModel).webSocketSession.router as Backstack).back()
    }

    companion object {

        // Loads the items on the IO dispatcher and dispatches them only when loading succeeded
        suspend fun refreshScooters(
            vm: ScooterViewModel,
            needLoaderAction: Boolean,
        ) {
            // Only the fetch runs on IO; execution returns to the caller's context before
            // dispatching.
            val result = withContext(Dispatchers.IO) {
                FetchScootersCoroutine(vm, needLoaderAction)()
            }
            // A failed load yields null, so existing items stay untouched rather than being
            // cleared.
            val items = result.getOrNull()
            if (items != null) {
                vm.dispatch(AddItemsAction(items))
            }
        }
    }
}
