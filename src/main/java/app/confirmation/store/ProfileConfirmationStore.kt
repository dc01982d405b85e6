package app.confirmation.store

import app.factory.ConfirmationErrorHandler
import app.factory.ProfileConfirmationViewModel
import app.pages.SyncViewModel
import app.profileconfirmation.ProfileConfirmationIntent
import kotlinx.coroutines.launch

/**
 * The profile confirmation screen's view model, [SyncViewModel] (the screen's
 * disposer clears it under that name): its state is reduced from the confirmation mode.
 */
typealias ProfileConfirmationStore = SyncViewModel

/** What hiding the sheet does: the exit handler the screen factory attached. */
val SyncViewModel.onDismiss: (() -> Unit)? get() = onExit

/** A confirmation runs the mode's action (its failures reported by the handler); a dismissal closes the sheet. */
internal fun SyncViewModel.handleConfirmationIntent(intent: Any?) {
    val viewModel = interactor as ProfileConfirmationViewModel
    when (intent) {
        ProfileConfirmationIntent.Confirm -> scope.launch { ConfirmationErrorHandler(viewModel).handle() }
        ProfileConfirmationIntent.Dismiss -> viewModel.presenter.exit()
    }
}
