package camera

import app.camera.state.CameraState2
import app.camera.status.PhotoAdded
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.f
import androidx.compose.foundation.lazy.LazyListState

/** Scrolls the list to the index after the last photo once the state reports a new photo. */
class ListSizeLambda(
    val cameraState: CameraState2,
    val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (cameraState.status is PhotoAdded) {
            // The index equals photos.size, one past the last photo, with offset 0. Any other
            // status leaves the list where it is.
            listState.f(cameraState.photos.size, 0)
        }
    }
}
