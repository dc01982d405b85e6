package app.telrono.ui

import app.ticket.ClientTicketUiModel
import app.listing.v_2
import app.listing.j

class ReloadJob(
    private val controller: v_2,
    private val source: ClientTicketUiModel,
) {

    suspend fun run() {
        // Both arguments are fixed at zero on every run.
        controller.j(0, 0)
    }
}
