/*
 * Suspending task that sends the owner's navigation router an event to open the main screen route.
 */
package app.sync10

import app.events3.OpenScreenEvent
import app.navigation9.NavigationOwner
import app.routes.ScreenRoute
import kotlinx.coroutines.CoroutineScope

internal class FetchSuspendWork(private val owner: OwnerRef) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Fails unless the target is a NavigationOwner.
        val navigationOwner = owner.target as NavigationOwner
        navigationOwner.flow.router.openScreen(OpenScreenEvent(ScreenRoute.MAIN.route))
    }
}
