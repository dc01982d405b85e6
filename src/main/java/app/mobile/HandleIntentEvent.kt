package app.mobile

import android.content.Intent
import com.galvivo.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands an intent the activity received (a deeplink, a push, an action) to its deeplink handler.
 * The continuation argument is the compiled form's and is not used.
 */
class HandleIntentEvent(
    private val activity: MainActivity,
    private val intent: Intent?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.routerInitializer.handleIntent(activity, activity.serviceContainer, intent)
    }
}
