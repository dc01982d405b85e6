package app.model3

/**
 * Gives TicketCitySharedModel a second name; both names denote one type.
 */
typealias TicketCity = TicketCitySharedModel
