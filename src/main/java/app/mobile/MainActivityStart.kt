package app.mobile

import app.backstack.Backstack
import com.galvivo.MainActivity
import kotlin.coroutines.Continuation
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * What MainActivity starts in the background when it is created: the start's routing
 * (RouterInitializer through runWithRouter) subscribed to the app's flows for as long as the
 * activity lives; its leaving the splash screen is handed to the activity's handleNavigationCommand.
 * The router is the one registered under ROUTER. The continuation argument is the compiled form's
 * and is not used.
 */
class MainActivityStart(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val router: Backstack,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The app's version is checked beside the start's routing, once its first screen (the splash) is
        // up; its answers go to the splash, which runs the start when the check lets the app on.
        activity.lifecycleScope.launch {
            router.topComponentState.first { it != null }
            activity.ucsSignHelper.checkAppVersion(activity.serviceContainer, activity.lifecycleScope)
        }
        activity.runWithRouter(activity.serviceContainer, activity::handleNavigationCommand as Any as Function2<*, *, *>)
    }
}
