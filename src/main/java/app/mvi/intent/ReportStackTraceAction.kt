/*
 * Pushes an OfflineState screen carrying the stack trace onto the top of the back stack, using the
 * repository's navigation source and dependencies.
 */
package app.mvi.intent

import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.offline.OfflineState
import app.order.OrderViewModel

/**
 * Handles reporting of stack trace from an exception.
 */
fun reportStackTraceAction(stackTrace: String, repository: OrderViewModel) {
    // Throws if delayProvider is null.
    val navigationSource = repository.delayProvider!!
    val container = ContainerProvider.getContainer()
    val navigationRequest = NavigationRequest(
        OfflineState(stackTrace),
        navigationSource.navigationHolder.navigationDependencies
    )
    navigationSource.backstack.pushToTop(container, navigationRequest)
}
