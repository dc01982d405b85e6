/*
 * Holds one client ticket record for network exchange, and ClientBrameLinNetworkModelSerializer
 * reads and writes it using the short keys given in the SerialName annotations. Only ticketId has
 * a default, null, and the serializer leaves it out of the output in that case.
 */
package intercity.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ClientBrameLinNetworkModelSerializer::class)
data class ClientBrameLinNetworkModel(
    @SerialName(value = "depPoint")
    val departurePoint: TicketCityNetworkModel,
    @SerialName(value = "destPoint")
    val destinationPoint: TicketCityNetworkModel?,
    @SerialName(value = "departure")
    val departure: TicketDepartureNetworkModel?,
    val type: String,
    @SerialName(value = "price")
    val price: ClientTicketCostNetworkModel?,
    val seats: Int?,
    @SerialName(value = "departureTime")
    val departureTime: TicketDepartureTimeNetworkModel?,
    val carBrand: String?,
    val comment: String?,
    val attachments: List<String>?,
    val attachmentLimit: Int?,
    val ticketId: String? = null,
)
