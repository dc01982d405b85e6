package app.builder

import app.backstack.Backstack
import app.booking.PrinonoNavArgs

/**
 * What the available tickets screen's view model is built from: its arguments, its router and the
 * four flows derived from the screen's argument flow (chosen tariffs, search query, start and
 * finish locations).
 */
internal class Builder {
    lateinit var prinonoNavArgs: PrinonoNavArgs
    lateinit var backstack: Backstack

    /** The screen's arguments, as the ticket forwarder reads them. */
    val navArgs: PrinonoNavArgs get() = prinonoNavArgs

    /** The chosen tariffs. */
    var analyticsTracker: Any? = null

    /** The search query. */
    var userRepository: Any? = null

    /** The start location. */
    var locationRepository: Any? = null

    /** The finish location. */
    var eventRepository: Any? = null
}
