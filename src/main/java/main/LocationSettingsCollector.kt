package main

import androidx.activity.result.IntentSenderRequest
import com.galvivo.MainActivity
import kotlin.coroutines.Continuation

/**
 * Hands a location-settings resolution to the activity's settings launcher, whose result
 * ActivityResultHandler(2) reads; nothing happens while the launcher is unset. The continuation
 * argument is the compiled form's and is not used.
 */
class LocationSettingsCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any) -> Unit {
    override suspend fun invoke(event: Any) {
        if (event is IntentSenderRequest) activity.settingsLauncher?.launch(event)
    }
}
