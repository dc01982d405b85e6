package app.freshchat

import app.di.AppContainer
import app.profile.actions.collectFlow
import com.galvivo.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the support chat's user in step with the signed-in user for as long as the launching
 * scope lives. The continuation argument is the compiled form's and is not used.
 */
class CollectFlowCoroutine(
    private val container: AppContainer,
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectFlow(container, activity, scope)
    }
}
