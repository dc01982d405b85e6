/*
 * Builds a suspend action that first runs the intercity ticket handler and then sends its
 * backstack router to the keep-alive component's key.
 */
package session3

import app.intercity.store.IntercityHolder
import intercity3.CoroutineScopeHolder
import intercity3.IntercityTicketHandler
import kotlinx.coroutines.CoroutineScope
import app.backstack.Backstack

fun IntercityHolder.clearSessionAction(): suspend CoroutineScope.() -> Unit = {
    (model as IntercityTicketHandler).execute()
    val router = (model as IntercityTicketHandler).router
    val key = CoroutineScopeHolder.getKeepAliveComponent().key
    (router.router as Backstack).navigateTo(key)
}
