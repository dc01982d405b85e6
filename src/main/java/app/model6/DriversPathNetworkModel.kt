/*
 * Serializable model holding a driver id and the list of Path entries for that driver.
 */
package app.model6

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.region.library.data.repositories.forecast.models.DriversPathNetworkModel")
data class DriversPathNetworkModel(
    val id: String,
    val path: List<Path>
)
