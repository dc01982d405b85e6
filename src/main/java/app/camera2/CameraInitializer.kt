/*
 * Binds the back camera to the host's lifecycle with the view model's preview and analysis use
 * cases, and stores the resulting camera on the view model. It then suspends until its coroutine
 * is cancelled and unbinds everything on the way out.
 */
package app.camera2

import app.action2.CameraHost
import app.action2.HostSource
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.await
import kotlinx.coroutines.awaitCancellation

internal class CameraInitializer (
    private val cameraHost: HostSource,
    private val viewModel: CameraViewModel,
) {

    suspend fun initialize() {
        cameraHost as CameraHost
        val context = cameraHost.context
        
        val cameraProvider = ProcessCameraProvider.getInstance(context).await()

        // Drops any earlier bindings before binding again.
        cameraProvider.unbindAll()

        val lifecycleOwner = cameraHost.lifecycleOwner
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        
        viewModel.camera = cameraProvider.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            viewModel.preview,
            viewModel.imageAnalysis
        )

        // The finally block also runs on cancellation, so the camera is unbound when the caller's
        // scope ends.
        try {
            awaitCancellation()
        } finally {
            cameraProvider.unbindAll()
        }
    }
}
