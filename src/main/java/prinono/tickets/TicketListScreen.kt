package prinono.tickets

import app.dispatch3.ScreenKey

/** The sheet that lists the user's carpool tickets. */
object TicketListScreen {
    val key = lazy { ScreenKey("prinono_tickets") }
}

class TicketListParams(@JvmField val origin: Any?, @JvmField val tickets: List<*>)
