package app.model.state

import app.rennero.CurrencyInfo
import app.rennero.PrinonoCreationData
import app.rennero.RideChoice
import viewstate.BaseState

/**
 * As a data class, equals and copy cover all six fields; prinonoData and currencyInfo may be
 * null.
 */
data class State(
    val selectedPrinonoMode: RideChoice,
    val prinonoModes: List<RideChoice>,
    val prinonoData: PrinonoCreationData?,
    val isEnabledCreation: Boolean,
    val isTicketCreating: Boolean,
    val currencyInfo: CurrencyInfo?
) : BaseState()
