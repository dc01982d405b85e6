/*
 * Turns a route result into navigation, and does nothing for any other value. A close-screen event
 * navigates with an online reason. A something-went-wrong error navigates with an offline reason
 * that carries the error's stack trace. Both branches build the request from the provider's
 * container and the view model's navigation dependencies.
 */
package app.checkout

import addfamilymember.AddMemberViewModel
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.destinations.OfflineState
import app.destinations.OnlineState
import kotlin.Any as RouteResult
import app.contracts.CloseScreenEvent as SmoothQuadSegment
import app.contracts.SomethingWentWrongError

class StatusCollector(
    private val owner: SessionViewModel
) {
    suspend fun collect(state: RouteResult) {
        val interactor = owner.interactor
        when {
            // This branch is matched by equality with the close-screen event value, not by a type
            // check.
            state == SmoothQuadSegment -> {
                (interactor as AddMemberViewModel).let { viewModel ->
                    val container = ContainerProvider.getContainer()
                    val request = NavigationRequest(
                        reason = OnlineState,
                        navigationDependencies = viewModel.container.args.navigationDependencies
                    )
                    viewModel.container.router.navigate(container, request)
                }
            }
            state is SomethingWentWrongError -> {
                val viewModel = (interactor as AddMemberViewModel)
                // The stackTrace value is handed to the offline reason unchanged.
                val msg = state.stackTrace
                val container = ContainerProvider.getContainer()
                val request = NavigationRequest(
                    reason = OfflineState(msg),
                    navigationDependencies = viewModel.container.args.navigationDependencies
                )
                viewModel.container.router.navigate(container, request)
            }
        }
    }
}
