/*
 * Converts ExecutingPrediction to and from a structure named "executing" with two required
 * elements, type at index 0 and route at 1, carrying the same class annotation as the continuation
 * descriptor. The route list serializer is taken from index 1 of
 * ExecutingPrediction.childSerializers, so that array must keep route at that index. Decoding
 * collects elements in any order until DECODE_DONE; encoding writes both every time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object ExecutingNetworkModelSerializer : GeneratedSerializer<ExecutingPrediction> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "executing",
    ) {
        element<String>("type")
        element<List<RouteItemNetworkModel>>("route")
        // class-level annotation carried by the descriptor
        annotations = listOf(OrderRouteClassAnnotation(0))
    }

    /**
     * Element serializers in descriptor order; the !! throws at once if
     * ExecutingPrediction.childSerializers holds null at index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        ExecutingPrediction.childSerializers[1]!!,
    )

    override fun deserialize(decoder: Decoder): ExecutingPrediction {
        return decoder.decodeStructure(descriptor) {
            var type: String? = null
            var route: List<RouteItemNetworkModel>? = null
            while (true) {
                val index = decodeElementIndex(descriptor)
                // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
                when (index) {
                    0 -> type = decodeStringElement(descriptor, index)
                    1 -> route = decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = (ExecutingPrediction.childSerializers[index] as KSerializer<Any?>),
                        previousValue = route,
                    ) as List<RouteItemNetworkModel>
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // If type or route never appeared, its local is still null and the cast throws rather
            // than building a prediction.
            ExecutingPrediction(
                type = type as String,
                route = route as List<RouteItemNetworkModel>
            )
        }
    }

    override fun serialize(encoder: Encoder, value: ExecutingPrediction) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.type)
            // route is encoded with the same index-1 serializer used for decoding, cast to the
            // concrete list type.
            encodeSerializableElement(descriptor, 1, ExecutingPrediction.childSerializers[1] as KSerializer<List<RouteItemNetworkModel>>, value.route)
        }
    }
}
