package ticketsui

import app.state.Action
import ticketsmodel.TicketsTab

/** What the user does on the tickets screen. */
sealed class TicketsIntent

object CreateTicketClicked : TicketsIntent()

object MyTicketsClicked : TicketsIntent()

object TicketsRefreshClicked : TicketsIntent()

object TicketsIdle : TicketsIntent()

/** Opens [tab], whose content runs on [navigator]. */
class OpenTab(@JvmField val navigator: Any?, @JvmField val tab: TicketsTab) : Action()

class TicketsLoaded(@JvmField val tickets: List<Any?>) : Action()
