package ticketsdomain

import app.events3.AddressStore
import app.events3.ViewModelScope

/** The tickets screen's interactor: the navigators of its two tabs, and the call that loads the tickets. */
class TicketsInteractor(
    @JvmField val createNavigator: Any?,
    @JvmField val ticketsNavigator: Any?,
    @JvmField val load: suspend () -> List<Any?>,
) : ViewModelScope(), AddressStore
