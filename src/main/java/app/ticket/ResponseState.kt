package app.ticket

/** Sent to the intercity container once the draft is cleared, to show the responses screen. */
object ResponseState : ClientDraftTicketAction {
    override fun toString(): String = "ResponseState"
}
