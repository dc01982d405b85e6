package app.camera.state

import androidx.camera.core.ImageProxy
import app.photo2.Photo

/** What the camera screen sends: back and close, the flash switch, a captured photo and the finished set. */
sealed interface CameraIntent {
    object Back : CameraIntent

    object Close : CameraIntent

    object ToggleFlash : CameraIntent

    /** A photo was taken; the handler owns [image] and closes it. */
    class PhotoCaptured(@JvmField val image: ImageProxy) : CameraIntent

    class Done(@JvmField val photos: List<Photo>) : CameraIntent
}
