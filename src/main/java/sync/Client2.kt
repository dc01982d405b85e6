package sync

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlinx.coroutines.launch

/** The store of the carpool offer cancel sheet: its state, reducer and view model. */
class Client2(
    state: BaseState,
    reducer: AddressListView,
    viewModel: AddressStore,
) : BaseViewModel(state, reducer, viewModel) {

    /**
     * The sheet's buttons: "yes, cancel" marks the request running and hands the intent to the sheet's own
     * arguments (its DriverOfferCollector cancels the ticket); "no, leave" closes the sheet.
     */
    override fun handleIntent(intent: Any?) {
        val router = (interactor as app.flow3.PrinonoViewModel).router
        when (intent) {
            app.prinono.state2.PrinonoIntent.Cancel -> {
                dispatch(app.driveroffer.state.SetDriverOfferLoading(true))
                scope.launch { router.routerParams.emitTo("PrinonoCancelScreen", intent) }
            }
            app.prinono.state2.PrinonoIntent.Back -> router.backEvents.tryEmit(true)
        }
    }
}
