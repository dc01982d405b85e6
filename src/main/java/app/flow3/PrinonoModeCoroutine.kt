package app.flow3

import app.valderex.ClientTicketCall
import app.valderex.DriverTicketCall
import app.rennero.RideChoice

internal suspend fun PrinonoViewModel.prinonoModeCoroutine() {
    // I_WILL_GO creates a client ticket and I_HAVE a driver ticket, both for departureTime.
    when (prinonoMode) {
        RideChoice.I_WILL_GO -> {
            app.valderex.ClientTicketCall(departureTime).invoke()
        }
        RideChoice.I_HAVE -> {
            app.valderex.DriverTicketCall(departureTime).invoke()
        }
    }
}
