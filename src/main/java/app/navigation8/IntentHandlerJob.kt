/*
 * Scrolls the list to a mode picked from the selected transport detail and the result's enum
 * ordinal when a ModelResult arrives. isBusy stays true for the whole run, which covers a short
 * wait, the mode change and an offset nudge. inputBlockJob reads the same flag and does not block
 * input while it is true.
 */
package app.navigation8

import androidx.compose.runtime.MutableState
import app.compose.motion.animateOffset
import app.rennero.ClientCargo
import app.rennero.ClientPackage
import app.rennero.ClientPassenger
import app.rennero.ClientTruck
import app.rennero.DriverCargo
import app.rennero.DriverPackage
import app.rennero.DriverPassenger
import app.rennero.DriverTruck
import app.rennero.PrinonoCreationData
import app.listing.applyMode
import app.model.state.ModelResult
import kotlinx.coroutines.delay
import androidx.compose.foundation.lazy.LazyListState

suspend fun intentHandlerJob(isBusy: MutableState<Boolean>, prinono: PrinonoCreationData, task: LazyListState, intent: ModelResult?) {
    if (intent is ModelResult) {
        isBusy.value = true
        delay(150L)
        // The first detail whose transportType matches the selected ticket type; with no match
        // this is null and no branch runs.
        val contextMenuItem = prinono.prinonoDetails.firstOrNull { it.transportType == prinono.selectedTicketType }
        // For example, ordinal 2 gives applyMode(4, 0) under ClientPassenger but applyMode(6, 0)
        // under DriverPassenger.
        val layoutId = intent.model.ordinal
        // An ordinal not listed in a branch leaves the mode unchanged, but the offset animation
        // below still runs.
        when (contextMenuItem) {
            is ClientPassenger -> when (layoutId) {
                0 -> task.applyMode(2, 0)
                1 -> task.applyMode(3, 0)
                2 -> task.applyMode(4, 0)
            }
            is ClientCargo, is ClientPackage -> when (layoutId) {
                0 -> task.applyMode(2, 0)
                2 -> task.applyMode(3, 0)
            }
            is ClientTruck -> when (layoutId) {
                0 -> task.applyMode(2, 0)
                2 -> task.applyMode(4, 0)
                5 -> task.applyMode(3, 0)
            }
            is DriverPassenger, is DriverTruck -> when (layoutId) {
                1 -> task.applyMode(2, 0)
                2 -> task.applyMode(6, 0)
                3 -> task.applyMode(3, 0)
                4 -> task.applyMode(4, 0)
                5 -> task.applyMode(5, 0)
            }
            is DriverCargo -> when (layoutId) {
                0 -> task.applyMode(2, 0)
                2 -> task.applyMode(4, 0)
                5 -> task.applyMode(3, 0)
            }
            is DriverPackage -> when (layoutId) {
                0 -> task.applyMode(2, 0)
                2 -> task.applyMode(4, 0)
                5 -> task.applyMode(3, 0)
            }
        }
        task.animateOffset(-8.0f)
        // Reset only after the animation; if a call above throws, the flag stays true.
        isBusy.value = false
    }
}
