// Stands in for accompanist-permissions' single-permission state (MutablePermissionState is internal to the
// library) under the names the code uses for it; its status types are the library's own.
@file:OptIn(ExperimentalPermissionsApi::class)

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
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

typealias PermissionStatus = com.google.accompanist.permissions.PermissionStatus
typealias Granted = com.google.accompanist.permissions.PermissionStatus.Granted
typealias Denied = com.google.accompanist.permissions.PermissionStatus.Denied

/** The state of one runtime permission (the camera, where the caller names none), refreshed from the system. */
class MutablePermissionState(
    private val activity: Activity,
    private val context: Context,
    override val permission: String = Manifest.permission.CAMERA,
) : PermissionState {
    val statusState: MutableState<PermissionStatus> = mutableStateOf(currentStatus())

    override val status: PermissionStatus get() = statusState.value

    /** Set while the requesting composable is in the composition. */
    var launcher: ActivityResultLauncher<String>? = null

    override fun launchPermissionRequest() {
        (launcher ?: throw IllegalStateException("ActivityResultLauncher cannot be null")).launch(permission)
    }

    fun refreshPermissionStatus() {
        statusState.value = currentStatus()
    }

    private fun currentStatus(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            com.google.accompanist.permissions.PermissionStatus.Granted
        } else {
            com.google.accompanist.permissions.PermissionStatus.Denied(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
        }
}

/** The permission-result callback that does nothing. */
object EmptyPermissionCallback {
    @JvmField val instance: (Boolean) -> Unit = {}
}
