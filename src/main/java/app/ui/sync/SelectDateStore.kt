package app.ui.sync

import app.bottomsheet.ServiceType
import app.cards.DeleteCardCoroutine
import app.cards.PaymentCardsRouter
import app.cards.PaymentCardsViewModel
import app.cards.SyncCardState
import app.di.AppScope
import app.events3.AddressStore
import app.events3.BaseViewModel
import app.model3.PaymentMethod
import app.model3.PaymentMethodBase
import app.model3.PaymentMethodSharedModel
import app.selectdate.SelectDateLoadBlock
import app.selectdate.SelectDateViewModel
import app.state.BaseState
import cards.DeleteCardClicked
import app.ui5.AddressListView
import kotlinx.coroutines.launch
import payments.PaymentsDependencies
import payments.PaymentsScreen
import paymentitems.PaymentMethodItem
import screen.CardDeleted

/** The saved cards list's view model: its state is reduced from the payment methods its interactor loads. */
class SelectDateStore(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, navigator, interactor) {

    /** The cards' delete confirmation and card-deleted message (DeleteCardScreen's dialogs), over the app's payments use case. */
    val cardsModel: PaymentCardsViewModel by lazy {
        val presenter = (interactor as SelectDateViewModel).presenter
        val dependencies = presenter.args.navigationDependencies
        val useCase = (dependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope).container.paymentFeature
        PaymentCardsViewModel(PaymentCardsRouter(useCase, presenter.router, dependencies))
    }

    /** A tapped card becomes the payment method; the list's add-card entry ([paymentitems.AddCard]) opens the add-card screen; when it is left with a card added, the list loads again. */
    override fun handleIntent(intent: Any?) {
        val cards = interactor as SelectDateViewModel
        // The family account row opens the family account screen.
        if (intent == paymentintent.OpenFamilyAccount) {
            cards.presenter.router.navigate(family.familyScreen, app.dialog.QuadSegment(cards.presenter.args.navigationDependencies))
        }
        // A card's delete icon shows the confirmation; its Delete (ToggleState true) or cancel (false) runs
        // DeleteCardCoroutine; the card-deleted message's OK (ResetAction) hides it.
        when (intent) {
            is DeleteCardClicked -> cardsModel.onDeleteClicked(intent.cardId)
            is offer.action.ToggleState -> scope.launch { DeleteCardCoroutine(cardsModel, intent.checked).invoke() }
            offer.action.ResetAction -> cardsModel.dispatch(CardDeleted(false))
            // A tapped card, or cash, becomes the client's payment method (SyncCardState).
            is PaymentMethodBase -> if (intent.kind == PaymentMethod.CARD || intent.kind == PaymentMethod.CASH) scope.launch {
                val selected = (intent as? PaymentMethodSharedModel)?.isSelected == true
                val type = if (intent.kind == PaymentMethod.CASH) paymentitems.Cash else paymentitems.Card
                SyncCardState(cardsModel, PaymentMethodItem(type, intent.id, intent.name, selected)).invoke()
            }
        }
        if (intent != paymentitems.AddCard) return
        val dependencies = PaymentsDependencies(cards.presenter.args.navigationDependencies) {
            scope.launch(block = SelectDateLoadBlock(this, null))
        }
        cards.presenter.router.navigate(PaymentsScreen.screen, dependencies)
    }
}
