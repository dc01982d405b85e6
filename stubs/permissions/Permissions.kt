// Stands in for accompanist-permissions' single-permission state and status (its MutablePermissionState is
// internal to the library and its API experimental) under the names the code uses for them.
package permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Whether a permission is granted; when denied, whether the system suggests showing a rationale first. */
sealed interface PermissionStatus

data object Granted : PermissionStatus

data class Denied(val shouldShowRationale: Boolean) : PermissionStatus

/** The state of one runtime permission (the camera, where the caller names none), refreshed from the system. */
class MutablePermissionState(
    private val activity: Activity,
    private val context: Context,
    val permission: String = Manifest.permission.CAMERA,
) {
    val statusState: MutableState<PermissionStatus> = mutableStateOf(currentStatus())

    val status: PermissionStatus get() = statusState.value

    /** Set while the requesting composable is in the composition. */
    var launcher: ActivityResultLauncher<String>? = null

    fun launchPermissionRequest() {
        (launcher ?: throw IllegalStateException("ActivityResultLauncher cannot be null")).launch(permission)
    }

    fun refreshPermissionStatus() {
        statusState.value = currentStatus()
    }

    private fun currentStatus(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            Granted
        } else {
            Denied(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
        }
}

/** The permission-result callback that does nothing. */
object EmptyPermissionCallback {
    @JvmField val instance: (Boolean) -> Unit = {}
}
