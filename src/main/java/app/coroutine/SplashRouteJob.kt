/*
 * When invoked, emits the fixed DismissEvent2 to the destination named SplashScreen through the
 * given Backstack's emitTo.
 */
package app.coroutine

import app.backstack.Backstack
import app.events3.DismissEvent2
import kotlinx.coroutines.CoroutineScope

internal class SplashRouteJob(private val repository: Backstack) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val currentEvent = DismissEvent2
        repository.emitTo("SplashScreen", currentEvent)
    }
}
