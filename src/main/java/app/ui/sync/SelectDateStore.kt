package app.ui.sync

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.selectdate.SelectDateLoadBlock
import app.selectdate.SelectDateViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlinx.coroutines.launch
import payments.PaymentsDependencies
import payments.PaymentsScreen

/** The saved cards list's view model: its state is reduced from the payment methods its interactor loads. */
class SelectDateStore(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, navigator, interactor) {

    /** The list's add-card entry ([paymentitems.AddCard]) opens the add-card screen; when it is left with a card added, the list loads again. */
    override fun handleIntent(intent: Any?) {
        val cards = interactor as SelectDateViewModel
        // The family account row opens the family account screen.
        if (intent == paymentintent.OpenFamilyAccount) {
            cards.presenter.router.navigate(family.familyScreen, app.dialog.QuadSegment(cards.presenter.args.navigationDependencies))
        }
        if (intent != paymentitems.AddCard) return
        val dependencies = PaymentsDependencies(cards.presenter.args.navigationDependencies) {
            scope.launch(block = SelectDateLoadBlock(this, null))
        }
        cards.presenter.router.navigate(PaymentsScreen.screen, dependencies)
    }
}
