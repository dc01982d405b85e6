/*
 * Serializable departure time and label, whose serial name is pinned explicitly, so it does not
 * follow the Kotlin package.
 */
package intercity.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.region.library.data.repositories.intercity.models.TicketDepartureTimeNetworkModel")
class TicketDepartureTimeNetworkModel(
    val dt: String?,
    val label: String?,
)
