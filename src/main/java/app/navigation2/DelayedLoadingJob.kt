/*
 * Reacts to an address-response event by raising loadingState, pausing 150 ms, then choosing a
 * list index from the selected transport entry's type and the event's mode ordinal and passing it
 * to f on the LazyListState. Afterwards r3_2.i is called with -8f and the flag is cleared. The
 * index tables are keyed by enum ordinal, so they depend on the declaration order of the mode
 * enum.
 */
package app.navigation2

import androidx.compose.runtime.MutableState
import app.prinono.screen.AddressResponseNetworkModelCompanion
import app.rennero.ClientCargo
import app.rennero.ClientPackage
import app.rennero.ClientPassenger
import app.rennero.ClientTruck
import app.rennero.DriverCargo
import app.rennero.DriverPackage
import app.rennero.DriverPassenger
import app.rennero.DriverTruck
import app.rennero.PrinonoCreatedTicketInfo
import kotlinx.coroutines.delay
import ride.anim.r3_2
import app.listing.f
import androidx.compose.foundation.lazy.LazyListState

class DelayedLoadingJob(
    private val loadingState: MutableState<Boolean>,
    private val sequence: PrinonoCreatedTicketInfo,
    private val scheduler: LazyListState
) {

    /**
     * Any other event type, null included, returns at once without touching loadingState.
     */
    suspend operator fun invoke(event: Any?) {
        if (event !is AddressResponseNetworkModelCompanion) return

        // Raised before the delay so the flag stays set for the whole pause and index call.
        loadingState.value = true
        delay(150)

        // find returns the first entry whose transportType equals the selected ticket type, or
        // null; null reaches the empty else branch, so no index is chosen but the -8f call and the
        // flag reset still run.
        val selectedTransport = sequence.prinonoDetails
            .find { it.transportType == sequence.selectedTicketType }

        // Scrolls to the list item that belongs to the chosen mode
        when (selectedTransport) {
            is ClientPassenger -> {
                // Example: a ClientPassenger entry with mode ordinal 1 calls f(3, 0); ordinals 3
                // and above do nothing.
                when (event.mode.ordinal) {
                    0 -> scheduler.f(2, 0)
                    1 -> scheduler.f(3, 0)
                    2 -> scheduler.f(4, 0)
                    else -> { /* No navigation for other modes */
                    }
                }
            }

            is ClientPackage, is ClientCargo -> {
                // Package and cargo share one table in which ordinal 1 is skipped, so ordinal 2
                // maps to index 3.
                when (event.mode.ordinal) {
                    0 -> scheduler.f(2, 0)
                    2 -> scheduler.f(3, 0)
                    else -> { /* No navigation for other modes */
                    }
                }
            }


            is ClientTruck -> {
                // Truck maps ordinal 5 to index 3 and ordinal 2 to index 4.
                when (event.mode.ordinal) {
                    0 -> scheduler.f(2, 0)
                    2 -> scheduler.f(4, 0)
                    5 -> scheduler.f(3, 0)
                    else -> { /* No navigation for other modes */
                    }
                }
            }

            is DriverTruck, is DriverPassenger -> {
                // Driver truck and passenger start at ordinal 1; ordinal 0 matches nothing, and
                // ordinal 2 jumps to index 6.
                when (event.mode.ordinal) {
                    1 -> {
                        scheduler.f(2, 0)
                    }
                    2 -> {
                        scheduler.f(6, 0)
                    }
                    3 -> {
                        scheduler.f(3, 0)
                    }
                    4 -> {
                        scheduler.f(4, 0)
                    }
                    5 -> {
                        scheduler.f(5, 0)
                    }
                    else -> { /* No navigation for other modes */
                    }
                }
            }


            is DriverCargo -> {
                // Same table as DriverPackage below: 0 to 2, 2 to 4, 5 to 3.
                when (event.mode.ordinal) {
                    0 -> {
                        scheduler.f(2, 0)
                    }
                    2 -> {
                        scheduler.f(4, 0)
                    }
                    5 -> {
                        scheduler.f(3, 0)
                    }
                    else -> { /* No navigation for other modes */
                    }
                }

            }

            is DriverPackage -> {
                when (event.mode.ordinal) {
                    0 -> {
                        scheduler.f(2, 0)
                    }
                    2 -> {
                        scheduler.f(4, 0)
                    }
                    5 -> {
                        scheduler.f(3, 0)
                    }
                    else -> { /* No navigation for other modes */
                    }
                }
            }


            else -> {
            }
        }
        // Runs after every accepted event, whichever branch was taken.
        r3_2.i(scheduler, -8f)
        loadingState.value = false
    }
}
