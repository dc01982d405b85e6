/*
 * Bundles a mode, ticket types with the selected one, optional endpoints, a date, and the first
 * visible item's position and offset.
 */
package app.rennero

data class PrinonoData(
    val prinonoMode: RideChoice,
    val ticketTypes: List<Any>,
    val selectedTicketType: TransportType,
    val departureAddress: TripItem?,
    val destinationAddress: TripItem?,
    val date: PrinonoDate,
    val availableTickets: List<Any>,
    val firstVisibleItemPosition: Int,
    val firstVisibleItemOffset: Int,
)
