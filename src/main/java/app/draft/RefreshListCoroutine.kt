package app.draft

import kotlinx.coroutines.CoroutineScope

class RefreshListCoroutine(
    private val viewModel: SocketViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Takes one snapshot of the photos; later state changes are not resent.
        val photos = viewModel.stateFlowReadOnly.value.photos
        viewModel.sendTextMessages(photos)
    }
}
