package ticketsui

import app.state.Action
import app.state.BaseState
import ticketsmodel.TicketsTab

/** What the user does on the tickets screen. */
sealed class TicketsIntent

object CreateTicketClicked : TicketsIntent()

object MyTicketsClicked : TicketsIntent()

object TicketsRefreshClicked : TicketsIntent()

object TicketsIdle : TicketsIntent()

/** The tickets screen's state: the open tab, the navigator of its content, and the tickets loaded. */
data class TicketsState(
    @JvmField val tab: TicketsTab = TicketsTab.CREATE,
    @JvmField val navigator: Any? = null,
    @JvmField val tickets: List<Any?> = emptyList(),
) : BaseState()

/** Opens [tab], whose content runs on [navigator]. */
class OpenTab(@JvmField val navigator: Any?, @JvmField val tab: TicketsTab) : Action()

class TicketsLoaded(@JvmField val tickets: List<Any?>) : Action()
