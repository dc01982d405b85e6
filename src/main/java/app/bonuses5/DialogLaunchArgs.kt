package app.bonuses5

import app.bonus.SetDynamicPhoneEnter
import app.bonus3.BonusPhoneHandler
import app.events3.BaseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Once the bonus transfer dialog is built (ScreenFactory kind 2): its phone field takes the entry
 * mode the settings ask for. The continuation argument is unused.
 */
class DialogLaunchArgs(
    private val handler: BonusPhoneHandler,
    private val store: BaseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.dispatch(SetDynamicPhoneEnter(handler.isEnabled))
    }
}
