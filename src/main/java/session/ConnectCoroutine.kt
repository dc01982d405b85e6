/*
 * A suspending block, run with a coroutine scope, that sends the loaded ticket's created-ticket
 * info through the owner's view model as a request.
 */
package session

import app.jalsaren.PrinonoRequestViewModel
import kotlinx.coroutines.CoroutineScope
import app.prinono.state2.PrinonoTicketInfoLoaded

internal class ConnectCoroutine(
        private val owner: IntentStore,
        private val request: PrinonoTicketInfoLoaded
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Throws ClassCastException unless owner's viewModel is a PrinonoRequestViewModel.
        val viewModel = owner.viewModel as PrinonoRequestViewModel
        // Passes false, whereas the state-based blocks pass true.
        viewModel.sendRequest(request.prinonoCreatedTicketInfo, false)
    }
}
