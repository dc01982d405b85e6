package app.haggle.job

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlinx.coroutines.CoroutineScope

/** The view model of the order route sheet (order with haggling): its state is reduced from the order flows. */
class HaggleHost(state: BaseState, navigator: AddressListView, interactor: AddressStore) :
    BaseViewModel(state, navigator, interactor) {
    /** The order screen's view model the sheet works for (the store it was built with). */
    val viewModel: AddressStore get() = interactor

    /** What closes the sheet: the exit callback set on this store. */
    val onClose: (() -> Unit)? get() = onExit

    /** The sheet's hidden flag: true while the sheet is to be hidden (the host animates it out). */
    val visibility: kotlinx.coroutines.flow.MutableStateFlow<Boolean>? = kotlinx.coroutines.flow.MutableStateFlow(false)
}

/** [awaitThenInvoke] as the block a launch runs. */
internal class AwaitThenInvoke(private val host: HaggleHost, private val callback: app.dispatch5.DispatchAction) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = awaitThenInvoke(host, callback)
}
