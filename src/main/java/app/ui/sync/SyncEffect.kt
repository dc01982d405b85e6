package app.ui.sync

import app.scooter.events.ScooterEventHub
import app.sync.SyncInteractor
import app.sync.state.SyncItemsLoaded
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The end of a sync of [screen] (SyncSuspendLambda launches it once it asked for prices): the next
 * tariff update the payments feature's event hub publishes is the screen's items. The continuation
 * argument is unused.
 */
class SyncEffect(private val screen: SyncScreen, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val hub = (screen.interactor as SyncInteractor).holder.b as ScooterEventHub
        val update = hub.tariffEvents.first()
        screen.dispatch(SyncItemsLoaded(listOf(update)))
    }
}
