package intercity.models

import kotlinx.serialization.Serializable

/**
 * A client's request for an intercity trip as it is sent: the ticket, its route and departure,
 * type and state, the offered price, seats, departure time, car brand, comment and attachment
 * paths. The creation and expiry times are the server's and come back in answers only.
 */
@Serializable(with = ClientTicketRequestNetworkModelSerializer::class)
data class ClientTicketRequestNetworkModel(
    val ticketId: String,
    val route: TicketRouteNetworkModel,
    val departure: TicketDepartureNetworkModel?,
    val type: String,
    val state: String,
    val price: CostRequestNetworkModel,
    val seats: Int?,
    val departureTime: TicketDepartureTimeNetworkModel,
    val carBrand: String?,
    val comment: String?,
    val attachments: List<String>?,
    val creationDateTime: String? = null,
    val expireDateTime: String? = null,
)
