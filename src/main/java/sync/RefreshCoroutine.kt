package sync

import actions.SessionAction
import kotlinx.coroutines.CoroutineScope
import app.navigation5.NavigationArgs
import navigation.refreshScreen

internal class RefreshCoroutine(
        private val viewModel: Client2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Raises the session flag before refreshing. The dispatch in finally lowers it whether
        // refresh succeeded, failed or threw.
        viewModel.dispatch(SessionAction(true))
        try {
            val result = viewModel.delegate.refresh()
            if (!result.isFailure) {
                // Navigate to the refreshed screen using the router's current source
                val router = viewModel.delegate.router
                val args = NavigationArgs(router.source.id)
                val value = refreshScreen.value
                router.navigator.navigate(value, args)
            } else {
                // A failed refresh skips navigation entirely.
                viewModel.delegate.onRefreshFailed()
            }
        } finally {
            viewModel.dispatch(SessionAction(false))
        }
    }
}
