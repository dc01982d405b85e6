package app.order.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class ContinuationOrderRoute(
    val type: String,
    val added: List<MovingPointNetworkModel>,
    val prediction: OrderPrediction? = null,
) : OrderRoute() {

    /**
     * Index order is type, added, prediction. Prediction defaults to null, so it may be omitted
     * from input.
     */
    companion object {
        // Serializers of the fields; null where a built-in one is used
        val childSerializers: Array<KSerializer<*>?> =
            arrayOf(null, ListSerializer(MovingPointNetworkModelSerializer), OrderPrediction.serializer())
    }
}
