package app.bonuses5

import app.bonus.SetDynamicPhoneEnter
import app.bonus3.BonusPhoneHandler
import app.events3.BaseViewModel
import app.screen.ContainerProvider
import app.ui.DispatchFunction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import routes.RouteArgs

/**
 * Once the bonus transfer dialog is built (ScreenFactory kind 2): its phone field takes the entry
 * mode the settings ask for, and the dynamic phone field is put in the screen (as the first
 * commit's ParkingRequestCoroutine does), the typed number going to the store. The continuation
 * argument is unused.
 */
class DialogLaunchArgs(
    private val handler: BonusPhoneHandler,
    private val store: BaseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.dispatch(SetDynamicPhoneEnter(handler.isEnabled))
        // The screen's frame is on the router only after its store is built.
        delay(200)
        if (handler.isEnabled) {
            val bridge = handler.scope3
            val args = RouteArgs(bridge.navigationDependencies, true, false, true, null, DispatchFunction(26, store), null)
            bridge.router.putToTop(ContainerProvider.getContainer(), args)
        }
    }
}
