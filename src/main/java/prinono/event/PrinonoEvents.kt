package prinono.event

import app.prinono.state.PrinonoEvent
import prinono.router.TicketTypeOption

/** The user picked ride mode [mode], item [clickIndex] of [itemCount]. */
class ModeSelected(@JvmField val mode: app.rennero.RideChoice, @JvmField val clickIndex: Int, @JvmField val itemCount: Int) : PrinonoEvent()

class ContinueClicked(@JvmField val mode: app.rennero.RideChoice) : PrinonoEvent()

object PrinonoCloseClicked : PrinonoEvent()

class CreateClicked(@JvmField val clickIndex: Int, @JvmField val itemCount: Int) : PrinonoEvent()

class TicketTypeClicked(@JvmField val ticketType: TicketTypeOption) : PrinonoEvent()

object PrinonoDateClicked : PrinonoEvent()

/** The route was tapped: its ends, and whether the route editor opens expanded. */
class PrinonoRouteClicked(
    @JvmField val clickIndex: Int,
    @JvmField val itemCount: Int,
    @JvmField val departure: Any?,
    @JvmField val destination: Any?,
    @JvmField val expanded: Boolean,
) : PrinonoEvent()

class PhoneClicked(@JvmField val phone: String?) : PrinonoEvent()

object TicketsClicked : PrinonoEvent()

object PrinonoRefresh : PrinonoEvent()
