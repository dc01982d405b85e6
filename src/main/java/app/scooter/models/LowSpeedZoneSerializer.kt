/*
 * Reads and writes LowSpeedZone as a two-element structure: a polygon delegated to
 * PolygonSerializer and a Double speed limit. deserialize collects elements by index until the
 * decoder signals the end, then requires both of them. serialize emits them in index order.
 */
package app.scooter.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
object LowSpeedZoneSerializer : KSerializer<LowSpeedZone> {
    /**
     * Indices 0 and 1, taken from this order, are hardcoded in both methods below.
     */
    override val descriptor = buildClassSerialDescriptor("com.region.library.data.repositories.scooters.models.RentZonesNetworkModel.LowSpeedZone") {
        element("polygon", PolygonSerializer.descriptor)
        element("speedLimit", Double.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): LowSpeedZone {
        return decoder.decodeStructure(descriptor) {
            var polygon: Polygon? = null
            var speedLimit: Double? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // The current polygon is passed as previousValue, the library's hook for
                    // merging a repeated element.
                    0 -> polygon = decodeSerializableElement(descriptor, 0, PolygonSerializer, polygon)
                    1 -> speedLimit = decodeDoubleElement(descriptor, 1)

                    CompositeDecoder.Companion.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // These arguments are positional, so they must follow LowSpeedZone's constructor
            // order: polygon first, then speedLimit.
            LowSpeedZone(
                polygon ?: throw MissingFieldException("polygon", descriptor.serialName),
                speedLimit ?: throw MissingFieldException("speedLimit", descriptor.serialName),
            )
        }
    }

    override fun serialize(encoder: Encoder, value: LowSpeedZone) {
        return encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, PolygonSerializer, value.polygon)
            encodeDoubleElement(descriptor, 1, value.speedLimit)
        }
    }
}
