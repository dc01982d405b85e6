package app.home

import app.addcard.AddCardEvent
import app.addcard.AddCardIntent
import app.ui4.AddCardUi
import kotlinx.coroutines.launch
import payments.PaymentsRepository
import payments.ReceiptSyncSuspend

/**
 * The add-card screen's intents as its view model takes them: the page's end page (PageLoadWebViewClient
 * hands [AddCardUi]) shows the "card added" confirmation; acknowledging it closes the screen and tells
 * the opener the card just added (payments.ReceiptSyncSuspend); back closes it.
 */
fun handleAddCardIntent(viewModel: HomeViewModel, intent: Any?) {
    val repository = viewModel.interactor as PaymentsRepository
    when (intent) {
        AddCardUi -> viewModel.dispatch(AddCardEvent.CardAdded)
        AddCardIntent.ConfirmCardAdded -> {
            repository.args.paymentsRouter.back()
            // The list is loaded again and its new card handed to the opener; this runs in the
            // payments use case's scope, since the screen's own scope ends with the screen.
            repository.paymentsUseCase.a.launch { ReceiptSyncSuspend(repository)() }
        }
        AddCardIntent.Back -> repository.args.paymentsRouter.back()
    }
}
