package app.addcard

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** What the family account's add-card dialog asks its store for. */
sealed interface AddCardDialogIntent {
    /** Link a card to the family account. */
    data object LinkCard : AddCardDialogIntent

    /** Close the dialog without linking a card. */
    data object Dismiss : AddCardDialogIntent
}

/**
 * The store of the family account's add-card dialog (the router's "AddCardScreen"): linking a card
 * runs [onLinkCard] (the builder's way to the add-card flow) and closes the dialog; dismissing
 * closes it.
 */
class AddCardIntentHandler(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore,
    private val onLinkCard: () -> Unit,
) : BaseViewModel(state, navigator, interactor) {

    override fun handleIntent(intent: Any?) {
        when (intent) {
            AddCardDialogIntent.LinkCard -> {
                onLinkCard()
                onExit?.invoke()
            }
            AddCardDialogIntent.Dismiss -> onExit?.invoke()
        }
    }
}
