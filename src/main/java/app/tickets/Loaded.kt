package app.tickets

import app.ui4.ReferralScreenKt

/**
 * Loaded state holding the ticket rows; an empty list still counts as loaded.
 */
data class Loaded(
        val myTickets: List<MyTicketUiModel>
) : ReferralScreenKt()
