/*
 * Describes a route path: the points of its line, its length in meters and its time in seconds.
 */
package app.estimation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import o70.RoutePoint

/**
 * EstimationNetworkModel holds this type as its nullable path field.
 */
@Serializable
@SerialName("com.region.library.data.repositories.estimations.models.EstimationNetworkModel.PathNetworkModel")
data class PathNetworkModel(
    @SerialName("line")
    val line: List<RoutePoint>,
    @SerialName("distanceMeters")
    val distanceMeters: Int,
    @SerialName("timeSeconds")
    val timeSeconds: Int,
)
