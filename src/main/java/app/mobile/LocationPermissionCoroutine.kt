/*
 * Waits until the activity is resumed and then launches its camera launcher with the fine location
 * permission.
 */
package app.mobile

import android.Manifest
import androidx.lifecycle.withResumed
import com.galvivo.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The continuation argument is the compiled form's and is not used. */
class LocationPermissionCoroutine(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withResumed runs the block at once if the activity is already resumed and otherwise
        // suspends until it is. A null launcher launches nothing.
        activity.lifecycle.withResumed {
            activity.cameraLauncher?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
}
