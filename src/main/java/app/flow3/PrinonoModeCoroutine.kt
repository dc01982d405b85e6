package app.flow3

import app.valderex.ClientTicketCall
import app.valderex.DriverTicketCall
import app.rennero.RideChoice

internal suspend fun PrinonoViewModel.prinonoModeCoroutine() {
    // I_WILL_GO goes to the client ticket call and I_WILL_TAKE to the driver one, both for departureTime.
    when (prinonoMode) {
        RideChoice.I_WILL_GO -> {
            app.valderex.ClientTicketCall(prinonoUseCase, departureTime).invoke()
        }
        RideChoice.I_WILL_TAKE -> {
            app.valderex.DriverTicketCall(prinonoUseCase, departureTime).invoke()
        }
    }
}
