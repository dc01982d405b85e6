package app.home

import app.addcard.AddCardEvent
import app.addcard.AddCardIntent
import app.ui4.AddCardUi
import payments.PaymentsRepository

/**
 * The add-card screen's intents as its view model takes them: the page's end page (PageLoadWebViewClient
 * hands [AddCardUi]) shows the "card added" confirmation; acknowledging it closes the screen and tells
 * the opener (no card picked: null); back closes it.
 */
fun handleAddCardIntent(viewModel: HomeViewModel, intent: Any?) {
    val repository = viewModel.interactor as PaymentsRepository
    when (intent) {
        AddCardUi -> viewModel.dispatch(AddCardEvent.CardAdded)
        AddCardIntent.ConfirmCardAdded -> {
            repository.args.paymentsRouter.back()
            repository.resultMapper(null)
        }
        AddCardIntent.Back -> repository.args.paymentsRouter.back()
    }
}
