package app.haggle.select

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.haggle.offer.HaggleOfferViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlinx.coroutines.launch
import selectoffer.SelectOfferIntent

/** The drivers' offers sheet's store: its state, and the router's back events with what leaving does. */
class HaggleSelectViewModel(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, reducer, interactor) {
    /** An offer accepted is taken for the order, one rejected is turned down. */
    override fun handleIntent(intent: Any?) {
        val offers = interactor as HaggleOfferViewModel
        when (intent) {
            is SelectOfferIntent.Accept -> scope.launch { offers.selectOffer(intent.offer.id) }
            is SelectOfferIntent.Reject -> scope.launch { offers.cancelOffer(intent.offer.id) }
        }
    }
}
