package app.order.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Subtype of OrderRoute; all three keys are required and none has a default.
 */
@Serializable
data class FullOrderRoute(
    @SerialName("type") val type: String,
    @SerialName("track") val track: List<MovingPointNetworkModel>,
    @SerialName("prediction") val prediction: OrderPrediction,
) : OrderRoute()
