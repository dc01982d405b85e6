package compose

import androidx.compose.runtime.MutableState
import app.rennero.UserPrinonoTicket

/** Shows this carpool ticket through [state]: the state's value becomes the ticket. */
suspend fun UserPrinonoTicket.collectState(state: MutableState<Any?>) {
    state.value = this
}
