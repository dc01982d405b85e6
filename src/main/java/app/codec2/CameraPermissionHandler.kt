/*
 * Turns permission events into state changes and camera actions. Grant and deny events set the
 * shared permission flag. A camera request checks the runtime permission and either reports the
 * grant through the callback or asks the system through the launcher. A discount request raises a
 * separate flag. No call order is required.
 */
package app.codec2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.ui4.CameraGranted
import app.ui4.CameraRequested
import app.ui4.DiscountRequested
import app.ui4.PermissionDenied
import app.ui4.PermissionEvent
import app.ui4.PermissionGranted

class CameraPermissionHandler(
    private val permissionState: MutableState<Boolean>,
    private val context: Context,
    private val onCameraGranted: (CameraGranted) -> Unit,
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val discountState: MutableState<Boolean>,
) {

    fun handle(event: PermissionEvent) {
        when (event) {
            PermissionGranted -> {
                permissionState.value = true
            }

            PermissionDenied -> {
                permissionState.value = false
            }

            // The check runs on every request, so a permission revoked in system settings after an
            // earlier grant sends this request to the launcher.
            CameraRequested -> {
                val hasCameraPermission = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED

                if (hasCameraPermission) {
                    onCameraGranted(CameraGranted)
                } else {
                    // Only the request starts here; the launcher's result is delivered outside
                    // this method.
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }

            // Only ever sets the flag to true; nothing in this handler resets it.
            DiscountRequested -> {
                discountState.value = true
            }
        }
    }
}
