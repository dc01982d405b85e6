/*
 * Reacts to an action event on the list. Any value that is not an ActionEvent is ignored.
 * Otherwise it sets loading to true, waits 150 ms, and picks a controller.f target from the ticket
 * type and the action kind's ordinal. It then calls r3_2.i with -8 and sets loading back to false.
 */
package app.telrono.ui

import androidx.compose.runtime.MutableState
import app.ticket.CargoKind
import app.ticket.CargoType
import app.ticket.ClientTicketUiModel
import app.ticket.DeliveryKind
import app.ticket.PassengerKind
import kotlinx.coroutines.delay
import ride.anim.r3_2
import app.listing.f
import ui.action.ActionEvent
import androidx.compose.foundation.lazy.LazyListState

class LoadingStateJob(
    private val loading: MutableState<Any?>,
    private val source: ClientTicketUiModel,
    private val controller: LazyListState,
) {

    suspend fun run(value: Any?) {
        val action = value as? ActionEvent ?: return

        loading.value = true
        delay(150L)

        // An ordinal with no branch calls nothing but still reaches the final two steps: a
        // PassengerKind ticket with ordinal 1 gives f(3, 0), while a CargoKind ticket with ordinal
        // 1 only clears loading.
        when (source.type) {
            is PassengerKind -> when (action.kind.ordinal) {
                0 -> controller.f(2, 0)
                1 -> controller.f(3, 0)
                2 -> controller.f(4, 0)
            }
            is CargoType, is DeliveryKind -> when (action.kind.ordinal) {
                0 -> controller.f(2, 0)
                2 -> controller.f(3, 0)
            }
            is CargoKind -> when (action.kind.ordinal) {
                0 -> controller.f(2, 0)
                2 -> controller.f(4, 0)
                5 -> controller.f(3, 0)
            }
        }
        r3_2.i(controller, -8.0f)
        loading.value = false
    }
}
