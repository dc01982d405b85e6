/*
 * Screen state whose ticket index and created-ticket info may be null, with a ride choice that is
 * always present.
 */
package app.prinono.state2

import app.rennero.PrinonoCreatedTicketInfo
import app.rennero.RideChoice
import app.state.BaseState

data class PrinonoState(
    val ticketIndex:Int?,
    val prinonoData: PrinonoCreatedTicketInfo?,
    val prinonoMode: RideChoice,
) : BaseState()
