/*
 * Drops the attachment whose id matches the given id from the loaded ticket, and dispatches the
 * shortened list.
 */
package app.order.state

import app.bramelin.ScreenStateChanged
import app.ticket.loaded.Loaded
import app.bramelin.SetCurrencyAction

class RemoveItemAction(
    private val viewModel: ContentViewModel,
) {

    suspend operator fun invoke(itemId: String) {
        val screenState = (viewModel.stateFlowReadOnly.value as ScreenStateChanged).screenState
        if (screenState !is Loaded) return
        val attachments = screenState.ticketInfo?.attachments ?: return

        // Nothing is dispatched when the screen is not Loaded, when there are no attachments, or
        // when no id matches. Only the first match is removed.
        val indexOfPhoto =
            attachments.firstOrNull {
                it.id == itemId
            } ?: return

        // The copy leaves the list held in state unchanged.
        val newAttachments = attachments.toMutableList()
        newAttachments.remove(indexOfPhoto)
        viewModel.dispatch(
            SetCurrencyAction(newAttachments),
        )
    }
}
