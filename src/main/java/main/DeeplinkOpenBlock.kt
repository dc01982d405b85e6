package main

import app.mobile.HandleIntentEvent
import com.galvivo.MainActivity
import kotlinx.coroutines.CoroutineScope
import routing.DeeplinkEvent

/**
 * Opens a deeplink on the main thread: its intent goes to the activity's deeplink handler, as a
 * new intent does. The continuation argument is the compiled form's and is not used.
 */
class DeeplinkOpenBlock(
    private val activity: MainActivity,
    private val event: DeeplinkEvent?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HandleIntentEvent(activity, event?.intent ?: activity.intent, null).invoke(scope)
    }
}
