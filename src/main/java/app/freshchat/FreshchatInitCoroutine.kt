package app.freshchat

import app.location3.LocationServiceLocator
import app.profile.actions.initFreshchat
import com.galvivo.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the support chat with the app's chat credentials and links the signed-in user. The
 * continuation argument is the compiled form's and is not used.
 */
class FreshchatInitCoroutine(
    private val activity: MainActivity,
    private val appId: String,
    private val appKey: String,
    private val locator: LocationServiceLocator,
    private val host: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        initFreshchat(activity, appId, appKey, locator, host)
    }
}
