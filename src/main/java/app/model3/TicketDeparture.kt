package app.model3

/**
 * Gives TicketDepartureSharedModel a second name; both denote one type.
 */
typealias TicketDeparture = TicketDepartureSharedModel
