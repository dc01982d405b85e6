/*
 * Emits the AppEvent supplied at construction to the SplashScreen destination through the
 * Backstack each time it is invoked.
 */
package app.coroutine

import app.backstack.Backstack
import app.events3.AppEvent
import kotlinx.coroutines.CoroutineScope

internal class SplashRouteWithArgJob(private val repository: Backstack, private val argument: AppEvent) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.emitTo("SplashScreen", argument)
    }
}
