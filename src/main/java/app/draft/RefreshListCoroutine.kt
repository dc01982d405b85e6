/*
 * Sends the photos held in the current state, read as CameraState2, to the view model's
 * sendTextMessages.
 */
package app.draft

import app.camera.state.CameraState2
import kotlinx.coroutines.CoroutineScope

class RefreshListCoroutine(
    private val viewModel: SocketViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val photos = (viewModel.stateFlowReadOnly.value as CameraState2).photos
        viewModel.sendTextMessages(photos)
    }
}
