/*
 * Serializable departure with optional raw text and optional geographic position.
 */
package intercity.models

import geo.GeoPosition
import kotlinx.serialization.Serializable

@Serializable
data class TicketDepartureNetworkModel(
    val rawText: String?,
    val position: GeoPosition?,
)
