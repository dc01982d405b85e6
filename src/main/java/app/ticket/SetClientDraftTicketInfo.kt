package app.ticket

import app.model3.ClientBrameLin

/**
 * Wraps one ClientBrameLin, with the equality and copy that a data class provides.
 */
data class SetClientDraftTicketInfo(
    val info: ClientBrameLin,
) : AbstractCollection2
