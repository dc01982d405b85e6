/*
 * Receives boolean permission results for the activity, and the kind code chooses the flow. Kind 0
 * handles the location permission request. Any other kind passes the result to the data source's
 * pending callback. As a FunctionAdapter, two handlers are equal, and share a hash, when their
 * delegate method references are equal.
 */
package app.mobile

import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.order.intent.BooleanPayloadB
import com.galvivo.MainActivity
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.launch

internal class PermissionResultHandler(
    private val activity: MainActivity,
    private val kind: Int
) : ActivityResultCallback<Boolean>, FunctionAdapter {
    override fun onActivityResult(granted: Boolean) {
        when (kind) {
            0 -> {
                if (granted) {
                    activity.geolocationDialogVisible.value = false
                }
                // The saved flag is set only after this check, so the first denial never raises
                // the dialog. Later denials raise it when the system says a rationale should be
                // shown.
                if (activity.savedState.getBoolean("FirstLocationPermissionRequest") && !granted) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                        activity.geolocationDialogVisible.value = true
                    }
                }
                activity.savedState.putBoolean("FirstLocationPermissionRequest", true)
                val locationService = activity.pushController
                // The location service's status is cleared before the result is published to its
                // event stream. The data source is then told on the lifecycle scope, so it hears
                // about the result after the publish is queued.
                locationService.statusFlow.value.value = null
                locationService.locationEvents.publish(BooleanPayloadB(granted))
                activity.lifecycleScope.launch {
                    activity.dataSource.onPermissionResult(granted)
                }
                // Once any location result arrives, the pending retry job is cancelled and
                // dropped.
                activity.retryJob?.cancel(null)
                activity.retryJob = null
            }

            else -> {
                val dataSource = activity.dataSource
                // The pending callback runs at most once because it is cleared after use. A second
                // result with none pending does nothing.
                dataSource.pendingCallback?.invoke(granted)
                dataSource.pendingCallback = null
            }
        }
    }

    /**
     * These are bound references, so equality also depends on which activity instance the handler
     * holds.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> activity::requestLocationPermissionsResult
            else -> activity::onNotificationPermissionResult
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is ActivityResultCallback<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            else -> other is ActivityResultCallback<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
