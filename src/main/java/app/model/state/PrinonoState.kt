package app.model.state

import app.rennero.CurrencyInfo
import app.rennero.PrinonoCreationData
import app.rennero.RideChoice
import app.state.BaseState

/**
 * State of the ticket creation screen: the chosen ride mode, the modes on offer, the data entered so
 * far, whether creating is allowed, whether a ticket is being created now, and the currency to show.
 * Each field is replaced by its own action (see the reducer).
 */
data class PrinonoState(
    val selectedMode: RideChoice,
    val modes: List<*>,
    val data: PrinonoCreationData?,
    val creationEnabled: Boolean,
    @JvmField val ticketCreating: Boolean,
    val currencyInfo: CurrencyInfo?,
) : BaseState() {
    override fun toString(): String =
        "State(selectedMode=$selectedMode, modes=$modes, data=$data, creationEnabled=$creationEnabled, " +
            "ticketCreating=$ticketCreating, currencyInfo=$currencyInfo)"
}
