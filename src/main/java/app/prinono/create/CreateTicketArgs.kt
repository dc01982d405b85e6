package app.prinono.create

import app.prinono.api.ArrivalArgs
import app.prinono.api.DepartureArgs
import app.rennero.RideChoice

/** What the ticket creation screen is opened with. */
class CreateTicketArgs(
    @JvmField val arguments: Any?,
    @JvmField val kind: RideChoice,
    @JvmField val departure: DepartureArgs?,
    @JvmField val arrival: ArrivalArgs?,
    @JvmField val isDraft: Boolean,
    @JvmField val onCreated: (Any?) -> Unit,
)
