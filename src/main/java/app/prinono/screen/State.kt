package app.prinono.screen

import app.rennero.CurrencyInfo
import app.rennero.PrinonoCreatedTicketInfo
import app.rennero.RideChoice
import base.BaseState

/**
 * Screen state; prinonoData, currencyInfo and ticketIndex may be null, and ticketTypes items are
 * untyped.
 */
data class ScreenState(
    val selectedPrinonoMode: RideChoice,
    val prinonoModes: List<RideChoice>,
    val prinonoData: PrinonoCreatedTicketInfo?,
    val ticketTypes: List<Any>,
    val isSavingEnabled: Boolean,
    val isTicketSaving: Boolean,
    val currencyInfo: CurrencyInfo?,
    val ticketIndex: Int?,
) : BaseState()

/** The screen state under its file's name, as the form items read it. */
typealias State = ScreenState
