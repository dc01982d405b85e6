/*
 * Scooter record marked @Serializable. Its empty companion receives the plugin's serializer(),
 * which RentNetworkModelSerializer calls.
 */
package app.scooter.models

import kotlinx.serialization.Serializable

@Serializable
data class ScooterNetworkModel(
    val id: String,
    val displayedId: String,
    val location: PointNetworkModel,
    val modelName: String,
    val iconUrl: String?,
    val batteryPercent: Double,
) {
    companion object
}
