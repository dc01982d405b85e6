package app.mobile

import android.Manifest
import androidx.lifecycle.withResumed
import com.galvivo.MainActivity

internal suspend fun LocationPermissionCoroutine(activity: MainActivity) {
    // Launches only once the activity is resumed. If cameraLauncher is null, nothing is requested.
    activity.lifecycle.withResumed {
        activity.cameraLauncher?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
