package app.order.network

import kotlinx.serialization.Serializable

/**
 * previous may be null, but submission must always be present when decoding.
 */
@Serializable
data class AssignedPrediction(
    val type: String,
    val previous: List<PointNetworkModel>?,
    val submission: List<PointNetworkModel>,
) : PredictionNetworkModel()
