package app.draft

import app.listing2.HandleOrderButtonState
import app.photo2.DraftStatus
import app.photo2.Photo

class AllSavedCheckCoroutine(
    private val viewModel: SocketViewModel
) : suspend (List<Photo>) -> Unit {

    override suspend operator fun invoke(list: List<Photo>) {
        // Pending messages are sent before the button state is set; an empty list enables the
        // button.
        viewModel.sendPendingMessages(list)
        // The order button is enabled only while no photo is left unsaved.
        val orderButtonEnabled = list.none { it.photoState == DraftStatus }
        viewModel.dispatch(HandleOrderButtonState(orderButtonEnabled))
    }
}
