/*
 * Encodes and decodes City as a structure of an id, a name and a list of polygons. Each polygon is
 * handled by PolygonSerializer through one shared ListSerializer. Decoding gathers the three
 * elements in any order into nullable locals and builds City only once all three are present.
 * Encoding writes them as indices 0, 1 and 2.
 */
package app.scooter.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
object RentZonesCitySerializer : KSerializer<City> {
    /**
     * Built once and reused by the descriptor, decoding and encoding, so all three agree on the
     * list's element format.
     */
    private val coordinatesSerializer = ListSerializer(PolygonSerializer)

    override val descriptor = buildClassSerialDescriptor("com.region.library.data.repositories.scooters.models.RentZonesNetworkModel.City") {
        element("cityId", String.serializer().descriptor)
        element("cityName", String.serializer().descriptor)
        element("coordinates", coordinatesSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): City {
        return decoder.decodeStructure(descriptor) {
            var cityId: String? = null
            var cityName: String? = null
            var coordinates: List<Polygon>? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> cityId = decodeStringElement(descriptor, 0)
                    1 -> cityName = decodeStringElement(descriptor, 1)
                    // An empty list is a valid value and does not trigger MissingFieldException;
                    // only a coordinates element that is absent does.
                    2 -> coordinates = decodeSerializableElement(descriptor, 2, coordinatesSerializer, coordinates)

                    CompositeDecoder.Companion.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // Named arguments tie each local to its property, so the order of the arguments here
            // does not matter.
            City(
                cityId = cityId ?: throw MissingFieldException("cityId", descriptor.serialName),
                cityName = cityName ?: throw MissingFieldException("cityName", descriptor.serialName),
                coordinates = coordinates ?: throw MissingFieldException("coordinates", descriptor.serialName),
            )
        }
    }

    override fun serialize(encoder: Encoder, value: City) {
        return encoder.encodeStructure(descriptor) {
            // These indices must match the descriptor's element order: cityId is 0, cityName is 1
            // and coordinates is 2.
            encodeStringElement(descriptor, index = 0, value = value.cityId)
            encodeStringElement(descriptor, index = 1, value = value.cityName)
            encodeSerializableElement(descriptor, index = 2, serializer = coordinatesSerializer, value = value.coordinates)
        }
    }
}
