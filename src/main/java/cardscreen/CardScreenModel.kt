package cardscreen

import app.dispatch2.LaunchTask
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import cardinput.CardStore
import cardstate.CountChanged
import kotlin.coroutines.Continuation

/** The card input screen's view model (FlowFactory case 20). */
class CardScreenModel(state: BaseState, reducer: AddressListView, @JvmField val store: CardStore) : BaseViewModel(state, reducer, store)

/** Shows the number of cards the store holds. */
class LoadCards(private val vm: CardScreenModel, c: Continuation<*>?) : LaunchTask() {
    override suspend fun run() {
        vm.reduce(CountChanged(vm.store.count))
    }
}
