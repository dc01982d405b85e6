package events

import extras.HostExtras
import options.HostOptions

/** The type under which host events are dispatched. */
const val hostEventType: String = "host_event"

/** An event a host sends: the id of the scope's owner, with the options and extras it was given (either may be null). */
data class HostEvent(
    val ownerId: String,
    val options: HostOptions?,
    val extras: HostExtras?,
)
