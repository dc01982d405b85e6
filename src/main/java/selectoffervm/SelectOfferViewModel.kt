/*
 * Maps the select-offer intents to effects and state. Accept and CancelOrder are posted to the
 * host as side effects, Close posts CloseScreen, and Reject removes that offer from the listed
 * ones.
 */
package selectoffervm

import mvi.CloseScreen
import mvi.MviStateViewModel
import selectoffer.DriverOffer
import selectoffer.SelectOfferIntent
import selectoffer.SelectOfferState

/** The select-offer screen's view model: hands an accepted offer on and drops rejected ones. */
class SelectOfferViewModel(offers: List<DriverOffer> = emptyList()) : MviStateViewModel<SelectOfferState>(SelectOfferState(offers)) {
    /**
     * Reject removes the first offer equal to the given one; an offer not in the list leaves it
     * unchanged.
     */
    override fun performIntent(intent: Any?) {
        when (intent) {
            is SelectOfferIntent.Accept -> postSideEffect(intent)
            is SelectOfferIntent.Reject -> setState { it.copy(offers = it.offers - intent.offer) }
            SelectOfferIntent.Close -> postSideEffect(CloseScreen)
            // The intent itself is posted, so the host can tell a cancellation apart from a close.
            SelectOfferIntent.CancelOrder -> postSideEffect(SelectOfferIntent.CancelOrder)
        }
    }
}
