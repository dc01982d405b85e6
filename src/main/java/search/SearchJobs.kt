package search

import android.graphics.Bitmap
import app.camera.CameraConfig
import app.camera.state.CameraIntent
import app.dispatch2.ScreenTask
import app.pages.SyncViewModel
import app.photo2.Photo
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation
import photo.cache.PhotoCache

/** The camera screen's jobs (ReceiverDispatcher kind 19); the screen's store is [app.camera.CameraState2]. */
private val SyncViewModel.camera get() = interactor as app.camera.CameraState2

/** A photo taken: its JPEG goes into the photo cache, whose list the screen shows; the image is closed. */
class SearchJob(private val vm: SyncViewModel, private val intent: CameraIntent.PhotoCaptured, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        intent.image.use { image ->
            val jpeg = ByteArrayOutputStream()
            image.toBitmap().compress(Bitmap.CompressFormat.JPEG, 90, jpeg)
            PhotoCache.addPhoto(Photo(byteArray = jpeg.toByteArray()))
        }
    }
}

/** Done: the opener's result callback runs (the photos are in the cache) and the order screen comes back. */
class HistoryLoadJob(private val vm: SyncViewModel, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        ((vm.camera.cached.args as? CameraConfig)?.onResult as? () -> Any?)?.invoke()
        vm.camera.cached.showOrderScreen()
    }
}

/** Close: back to the order screen. */
class MoreLoadJob(private val vm: SyncViewModel, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        vm.camera.cached.loadOrderScreen()
    }
}
