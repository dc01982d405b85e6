package app.model3

/**
 * Gives ClientTicketRequestSharedModel a second name; both denote one type.
 */
typealias ClientTicketRequest = ClientTicketRequestSharedModel
