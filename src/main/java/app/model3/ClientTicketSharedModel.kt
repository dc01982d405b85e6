/*
 * Holds one client ticket with its route, departure, vehicle type, state, price and timing;
 * nullable fields may be absent.
 */
package app.model3

data class ClientTicketSharedModel(val ticketId: String, val route: TicketRouteSharedModel, val departureDetails: TicketDeparture?, val type: VehicleType2, val state: StashState, val price: Price, val seats: Int?, val departureTime: TicketDepartureTimeSharedModel, val carBrand: String?, val creationDateTime: String?, val expireDateTime: String?, val comment: String?, val attachments: ArrayList<*>?, val attachmentLimit: Int?)
