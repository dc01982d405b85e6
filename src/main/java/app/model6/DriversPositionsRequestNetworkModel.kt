/*
 * Serializable model grouping a tariff id, one Position and a list of DriverPositionInfo entries;
 * PositionSerializer encodes the Position here.
 */
@file:UseSerializers(PositionSerializer::class)

package app.model6

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

@Serializable
@SerialName("com.region.library.data.repositories.forecast.models.DriversPositionsRequestNetworkModel")
data class DriversPositionsRequestNetworkModel(
    val tariffId: String,
    val position: Position,
    val currentDrivers: ArrayList<DriverPositionInfo>
)
