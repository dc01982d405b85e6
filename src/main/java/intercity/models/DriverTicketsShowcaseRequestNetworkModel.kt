/*
 * Carries a showcase request with a required departure point and type and an optional destination
 * and date string, written under the short keys depPoint, destPoint and dt.
 */
package intercity.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = DriverTicketsShowcaseRequestNetworkModelSerializer::class)
data class DriverTicketsShowcaseRequestNetworkModel(
    @SerialName(value = "depPoint")
    val departurePoint: TicketCityNetworkModel,
    @SerialName(value = "destPoint")
    val destinationPoint: TicketCityNetworkModel?,
    val type: String,
    @SerialName(value = "dt")
    val date: String?,
)
