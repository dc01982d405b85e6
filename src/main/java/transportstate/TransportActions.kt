package transportstate

import app.rennero.CurrencyInfo
import app.rennero.PrinonoCreatedTicketInfo
import app.rennero.RideChoice
import app.state.Action

/* What the ticket edit screen's store (app.prinono.screen.ScreenState) is told. */

/** The ride the ticket is for. */
class RideChoiceChanged(@JvmField val rideChoice: RideChoice) : Action()

/** The request the screen edits, if any. */
class SelectedIndexChanged(@JvmField val index: Int?) : Action()

/** The currency info of the selected transport type. */
class CurrencyChanged(@JvmField val currencyInfo: CurrencyInfo?) : Action()

/** Whether the ticket may be saved. */
class SavingEnabledChanged(@JvmField val enabled: Boolean) : Action()

/** The ticket's details as edited. */
class DetailsChanged(@JvmField val details: PrinonoCreatedTicketInfo) : Action()
