/*
 * Models an assigned order prediction as a serializable OrderPrediction subtype: a type string,
 * nullable previous points and required submission points.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class AssignedPrediction(
    val type: String,
    val previous: List<PointNetworkModel>?,
    val submission: List<PointNetworkModel>,
) : OrderPrediction() {
    /**
     * Element indexes follow property order, so index 0 is type, 1 is previous and 2 is
     * submission; the getter builds the array anew on every read.
     */
    companion object {
        /** The generated serializer's element serializers, by element index. */
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<kotlinx.serialization.KSerializer<Any>>
            get() = (serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()
                as Array<kotlinx.serialization.KSerializer<Any>>
    }
}
