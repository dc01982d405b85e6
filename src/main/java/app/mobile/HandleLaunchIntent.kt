package app.mobile

import com.galvivo.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Handles the intent the activity was started with, as when it is recreated after a language
 * change. The continuation argument is the compiled form's and is not used.
 */
class HandleLaunchIntent(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.routerInitializer.handleIntent(activity, activity.serviceContainer, activity.intent)
    }
}
