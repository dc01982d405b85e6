/*
 * Holds tariff IDs, an optional preorder time and pickup point ID, a submission point, route
 * points and options.
 */
package app.tariff.models

import kotlinx.serialization.Serializable

@Serializable
data class TariffEstimateRequestNetworkModel(
    val tariffsIds: List<String>,
    val preorderTime: String?,
    val pickupPointId: String?,
    val submission: RoutePoint,
    val route: List<RoutePoint>,
    val options: List<Option>,
)
