package app.order.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class ExecutingPrediction(
    val type: String,
    val route: List<RouteItemNetworkModel>,
) : OrderPrediction() {

    /**
     * Indexes follow constructor order, so 0 is type and 1 is route. Only route needs an explicit
     * list serializer.
     */
    companion object {
        // Serializers of the fields; null where a built-in one is used
        val childSerializers: Array<KSerializer<*>?> =
            arrayOf(null, ListSerializer(RouteItemNetworkModelSerializer))
    }
}
