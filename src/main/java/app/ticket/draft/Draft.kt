package app.ticket.draft

/**
 * Параметры для создания черновика заявки.
 */
internal data class Draft(
    val ticketId: String,
    val photoLimit: Int?,
    val comment: String,
    val onReadyClick: Function2<*, *, *>,
)
