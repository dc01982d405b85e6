/*
 * Turns the change-price sheet's intents into actions on its State, or into an offer. Each intent
 * reads the current state once. Typed prices and the step buttons change the chosen haggle
 * variant, and confirming starts setLoadingCoroutine with the chosen variant.
 */
package app.screen.change

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.order.change.SelectHaggleVariant
import app.order.change.SetTypedCost
import app.order.change.State
import app.state.BaseState
import app.ui5.AddressListView
import feature.loading.setLoadingCoroutine
import haggle.HaggleVariant
import hagglechange.HaggleChangePriceIntent
import kotlinx.coroutines.launch

/** The change-price sheet's store: its state (app.order.change.State), reducer and view model. */
class ChangePriceStore(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, reducer, interactor) {

    /** A price typed or stepped to picks one of the order's haggle variants; the offer sends the one picked. */
    override fun handleIntent(intent: Any?) {
        // The cast throws ClassCastException if the store holds any other state type.
        val state = state.value as State
        when (intent) {
            is HaggleChangePriceIntent.PriceChanged -> dispatch(SetTypedCost(intent.price.toString()))
            // A step moves the index by one only while the state's flag allows it. For example,
            // index 2 with canIncreasePrice true dispatches SelectHaggleVariant(3). No bounds are
            // checked here.
            HaggleChangePriceIntent.IncreasePrice ->
                if (state.canIncreasePrice) dispatch(SelectHaggleVariant(state.selectedHaggleVariantIndex + 1))
            HaggleChangePriceIntent.ReducePrice ->
                if (state.canReducePrice) dispatch(SelectHaggleVariant(state.selectedHaggleVariantIndex - 1))
            HaggleChangePriceIntent.Confirm -> {
                // getOrNull and as? turn an index outside the list, or an item that is not a
                // HaggleVariant, into null, so nothing is sent.
                val variant = state.haggleVariants.getOrNull(state.selectedHaggleVariantIndex) as? HaggleVariant
                // The in-progress check keeps a second tap from starting a second offer while one
                // is running.
                if (state.changeEnabled && !state.isChangeInProgress && variant != null) {
                    scope.launch { setLoadingCoroutine(this@ChangePriceStore, variant) }
                }
            }
        }
    }
}
