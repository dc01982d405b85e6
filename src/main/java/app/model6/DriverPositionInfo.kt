/*
 * Pairs a driver id with a Position for serialization; the file-level annotation makes Position
 * encode through PositionSerializer.
 */
@file:UseSerializers(PositionSerializer::class)

package app.model6

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

@Serializable
@SerialName("com.region.library.data.repositories.forecast.models.DriversPositionsRequestNetworkModel.DriverPositionInfo")
data class DriverPositionInfo(
    val id: String,
    val position: Position
)
