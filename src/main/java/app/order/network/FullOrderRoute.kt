/*
 * Holds a route's type, its tracked moving points and its prediction. The second constructor
 * builds it from decoded, possibly null values plus a mask showing which of the three were read.
 */
package app.order.network

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FullOrderRoute(
    @SerialName("type") val type: String,
    @SerialName("track") val track: List<MovingPointNetworkModel>,
    @SerialName("prediction") val prediction: OrderPrediction,
) : OrderRoute() {
    /** Used by FullNetworkModelSerializer: bit n of [seen0] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen0: Int,
        type: String?,
        track: List<MovingPointNetworkModel>?,
        prediction: OrderPrediction?,
    ) : this(
        kotlin.run {
            // Mask 7 covers all three fields; seen0 = 5 (track absent) gives 5 ≠ 7 and throws
            // before any cast below runs.
            if (7 != (seen0 and 7)) throwMissingFieldException(seen0, 7, serializer().descriptor)
            type as String
        },
        track as List<MovingPointNetworkModel>,
        prediction as OrderPrediction,
    )
}
