/*
 * Carries the body of an estimation request: the submission point, whether bonuses apply, and
 * optional route, class names, option names and preorder time.
 */
package app.estimation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import o70.RoutePoint

/**
 * Only submission and useBonuses are required, so callers may leave route, classes, options and
 * preorderTime null.
 */
@Serializable
@SerialName("com.region.library.data.repositories.estimations.models.EstimationReqNetworkModel")
data class EstimationReqNetworkModel(
    @SerialName("submission")
    val submission: RoutePoint,
    @SerialName("useBonuses")
    val useBonuses: Boolean,
    @SerialName("route")
    val route: List<RoutePoint>?,
    @SerialName("classes")
    val classes: List<String>?,
    @SerialName("options")
    val options: List<String>?,
    @SerialName("preorderTime")
    val preorderTime: String?,
)
