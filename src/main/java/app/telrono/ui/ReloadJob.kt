/*
 * Suspends on controller.j(0, 0) each time run is called, passing zero for both arguments.
 */
package app.telrono.ui

import app.ticket.ClientTicketUiModel
import app.listing.j
import androidx.compose.foundation.lazy.LazyListState

class ReloadJob(
    private val controller: LazyListState,
    private val source: ClientTicketUiModel,
) {

    suspend fun run() {
        controller.j(0, 0)
    }
}
