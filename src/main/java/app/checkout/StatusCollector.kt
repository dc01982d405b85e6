package app.checkout

import addfamilymember.AddMemberViewModel
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import status.OfflineState
import status.OnlineState
import result.RouteResult
import result.SmoothQuadSegment
import app.contracts.SomethingWentWrongError

class StatusCollector(
    private val owner: SessionViewModel
) {
    suspend fun collect(state: RouteResult) {
        val interactor = owner.interactor
        when {
            // Matched by equality rather than type. Results matching neither branch cause no
            // navigation.
            state == SmoothQuadSegment -> {
                (interactor as AddMemberViewModel).let { viewModel ->
                    val container = ContainerProvider.getContainer()
                    val request = NavigationRequest(
                        target = OnlineState,
                        services = viewModel.container.args.services
                    )
                    viewModel.container.router.navigate(container, request)
                }
            }
            state is SomethingWentWrongError -> {
                val viewModel = (interactor as AddMemberViewModel)
                // The failure's stack trace travels to the offline screen.
                val msg = state.stackTrace
                val container = ContainerProvider.getContainer()
                // Both branches reuse the services from the view model's args.
                val request = NavigationRequest(
                    target = OfflineState(msg),
                    services = viewModel.container.args.services
                )
                viewModel.container.router.navigate(container, request)
            }
        }
    }
}
