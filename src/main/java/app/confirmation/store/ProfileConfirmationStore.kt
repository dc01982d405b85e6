package app.confirmation.store

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.factory.ConfirmationErrorHandler
import app.factory.ProfileConfirmationViewModel
import app.profileconfirmation.ProfileConfirmationIntent
import app.state.BaseState
import app.ui5.AddressListView
import kotlinx.coroutines.launch

/** The profile confirmation screen's view model: its state is reduced from the confirmation mode. */
class ProfileConfirmationStore(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, navigator, interactor) {
    /** What hiding the sheet does: the exit handler the screen factory attached. */
    val onDismiss: (() -> Unit)? get() = onExit

    /** A confirmation runs the mode's action (its failures reported by the handler); a dismissal closes the sheet. */
    override fun handleIntent(intent: Any?) {
        val viewModel = interactor as ProfileConfirmationViewModel
        when (intent) {
            ProfileConfirmationIntent.Confirm -> scope.launch { ConfirmationErrorHandler(viewModel).handle() }
            ProfileConfirmationIntent.Dismiss -> viewModel.presenter.exit()
        }
    }
}
