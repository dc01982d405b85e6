/*
 * Pairs a departure city with a destination city for a ticket.
 */
package app.model3

data class TicketRouteSharedModel(
    val departurePoint: TicketCity,
    val destinationPoint: TicketCity
)
