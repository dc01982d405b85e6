/*
 * Writes a Position as a structure of two doubles at indices 0 and 1. It reads one back by taking
 * element indices until the decoder reports done, so the fields may come in any order, and it
 * fails when either is absent.
 */
package app.model6

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The serializer of the Java [Position]: an object of two required doubles, lat and lon. */
object PositionSerializer : KSerializer<Position> {
    /**
     * The serial name and the element order fixed here define what indices 0 and 1 mean in both
     * directions.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.forecast.models.Position") {
            element<Double>("lat")
            element<Double>("lon")
        }

    override fun serialize(encoder: Encoder, value: Position) = encoder.encodeStructure(descriptor) {
        encodeDoubleElement(descriptor, 0, value.lat)
        encodeDoubleElement(descriptor, 1, value.lon)
    }

    override fun deserialize(decoder: Decoder): Position = decoder.decodeStructure(descriptor) {
        var lat: Double? = null
        var lon: Double? = null
        while (true) {
            // A field seen twice keeps its last value, and any index other than 0, 1 or done
            // throws.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> lat = decodeDoubleElement(descriptor, 0)
                1 -> lon = decodeDoubleElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // Example: input with only "lat": 1.5 leaves lon null, so this throws "Field 'lon' is
        // required".
        Position(lat ?: throw SerializationException("Field 'lat' is required"), lon ?: throw SerializationException("Field 'lon' is required"))
    }
}
