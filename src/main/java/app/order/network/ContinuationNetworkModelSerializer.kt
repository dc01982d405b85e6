/*
 * Converts ContinuationOrderRoute to and from a kotlinx.serialization structure named
 * "continuation" with three elements: type at index 0, added at 1 and an optional prediction at 2.
 * The descriptor fixes those indices, and both deserialize and serialize address elements only
 * through them. Decoding accepts elements in whatever order the decoder reports them, keeps them
 * in locals and builds the route once the decoder signals the end. The serializers for added and
 * prediction are looked up by index in ContinuationOrderRoute.childSerializers, so that array must
 * keep the same index order as this descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
object ContinuationNetworkModelSerializer : GeneratedSerializer<ContinuationOrderRoute> {
    /**
     * Because prediction is marked optional, a format can accept input without that key. The
     * decoder then never reports index 2, and prediction stays null.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "continuation",
    ) {
        element<String>("type")
        element<List<MovingPointNetworkModel>>("added")
        element<OrderPrediction?>("prediction", isOptional = true)
        // class-level annotation carried by the descriptor
        annotations = listOf(OrderRouteClassAnnotation(0))
    }

    /**
     * Element serializers in descriptor order; prediction is wrapped with nullable so an explicit
     * null value can be read and written.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            ContinuationOrderRoute.childSerializers[1]!!,
            (ContinuationOrderRoute.childSerializers[2] as KSerializer<OrderPrediction>).nullable,
        )
    }

    override fun deserialize(decoder: Decoder): ContinuationOrderRoute {
        return decoder.decodeStructure(descriptor) {
            var type: String? = null
            var added: List<MovingPointNetworkModel>? = null
            var prediction: OrderPrediction? = null
            // Each pass handles one element; any index other than 0, 1, 2 or DECODE_DONE throws
            // UnknownFieldException.
            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> type = decodeStringElement(descriptor, index)
                    1 -> added = decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = (ContinuationOrderRoute.childSerializers[index] as KSerializer<Any?>),
                        previousValue = added,
                    ) as List<MovingPointNetworkModel>
                    2 -> prediction = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = (ContinuationOrderRoute.childSerializers[index] as KSerializer<Any?>),
                        previousValue = prediction,
                    ) as OrderPrediction?
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // type and added have no fallback: if either key never appeared, its local is still
            // null and the cast throws instead of building a route.
            ContinuationOrderRoute(
                type = type as String,
                added = added as List<MovingPointNetworkModel>,
                prediction = prediction,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: ContinuationOrderRoute) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.type)
            encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = ContinuationOrderRoute.childSerializers[1] as KSerializer<List<MovingPointNetworkModel>>,
                value = value.added,
            )
            // A null prediction is skipped unless the format asks for defaults. With JSON and
            // encodeDefaults off, a route with no prediction is written without the key.
            if (shouldEncodeElementDefault(descriptor, 2) || value.prediction != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = ContinuationOrderRoute.childSerializers[2] as KSerializer<OrderPrediction>,
                    value = value.prediction,
                )
            }
        }
    }
}
