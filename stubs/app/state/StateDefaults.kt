// Stands in for CameraX's process-wide camera provider field (ProcessCameraProvider's app instance)
// under the app name the camera start reads it by once its initialisation completes.
package app.state

import androidx.camera.lifecycle.ProcessCameraProvider

object StateDefaults {
    /** The process camera provider. */
    @JvmStatic
    val EMPTY: ProcessCameraProvider get() = ProcessCameraProvider.appInstance
}
