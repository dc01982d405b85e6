// Stands in for CameraX's core classes (androidx.camera.core), which no registry here serves: the use cases
// (Preview, ImageAnalysis, ImageCapture), the selector and the bound Camera with its torch control. There is no camera device
// behind them: a preview gets no frames and a capture reports a closed camera to its callback.
package androidx.camera.core

import java.util.concurrent.Executor

/** A use case bound to a camera through a camera provider. */
abstract class UseCase {
    /** The camera this use case is bound to, null while unbound. */
    var camera: Camera? = null
        internal set
}

/** Which camera to open, by the way its lens faces. */
class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1

        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
        @JvmField val DEFAULT_FRONT_CAMERA = CameraSelector(LENS_FACING_FRONT)
    }
}

/** Controls of a bound camera: here the torch, whose state it keeps. */
class CameraControl {
    var isTorchOn: Boolean = false
        private set

    fun enableTorch(torch: Boolean) {
        isTorchOn = torch
    }
}

/** What a bound camera offers: with no camera device behind the stand-in, no flash unit. */
class CameraInfo {
    fun hasFlashUnit(): Boolean = false
}

/** A camera opened by a camera provider for its use cases. */
class Camera(val selector: CameraSelector, val useCases: List<UseCase>) {
    val cameraControl: CameraControl = CameraControl()
    val cameraInfo: CameraInfo = CameraInfo()
}

/** The preview use case: hands frames to the surface provider it is given. */
class Preview private constructor() : UseCase() {
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: Any)
    }

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        fun build(): Preview = Preview()
    }
}

/** The image-analysis use case: hands frames to an analyzer; with no camera device behind it, none come. */
class ImageAnalysis private constructor() : UseCase() {
    class Builder {
        fun build(): ImageAnalysis = ImageAnalysis()
    }
}

/** A captured image; closing it releases its buffer. */
interface ImageProxy : AutoCloseable {
    val width: Int
    val height: Int
    val format: Int

    /** The image as a bitmap. */
    fun toBitmap(): android.graphics.Bitmap
}

/** Why a capture failed; [imageCaptureError] is one of ImageCapture's ERROR_ codes. */
class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)

/** The still-capture use case. */
class ImageCapture private constructor() : UseCase() {
    abstract class OnImageCapturedCallback {
        open fun onCaptureSuccess(image: ImageProxy) {
            image.close()
        }

        open fun onError(exception: ImageCaptureException) {}
    }

    /** Captures one image; with no camera device behind the binding, the callback hears ERROR_CAMERA_CLOSED. */
    fun takePicture(executor: Executor, callback: OnImageCapturedCallback) {
        executor.execute {
            callback.onError(ImageCaptureException(ERROR_CAMERA_CLOSED, "No camera device", null))
        }
    }

    class Builder {
        fun build(): ImageCapture = ImageCapture()
    }

    companion object {
        const val ERROR_CAMERA_CLOSED = 3
    }
}
