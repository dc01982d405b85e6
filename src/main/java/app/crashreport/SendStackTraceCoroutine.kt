/*
 * Opens an offline screen that carries a stack trace by pushing it onto the session's backstack.
 */
package app.crashreport

import app.backstack.Backstack
import app.history.ui.BonusesArgs
import app.history.ui.BonusesViewModel
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.destinations.OfflineState

class SendStackTraceCoroutine(private val crashReporter: BonusesViewModel) {

    suspend operator fun invoke(stackTrace: String) {
        val session = crashReporter.webSocketSession
        // The container from ContainerProvider is pushed together with the request.
        val component = ContainerProvider.getContainer()
        // Navigation dependencies come from the session's arguments, which must be BonusesArgs.
        val request = NavigationRequest(
            OfflineState(stackTrace),
            (session.b as BonusesArgs).navigationDependencies,
        )
        (session.c as Backstack).push(component, request)
    }
}
