/*
 * Builds one serializer for RentZonesNetworkModel out of two others.
 * RentZonesNetworkModelSerializer handles the zones element and RentZonesCitySerializer handles
 * the city element. deserialize reads both nested structures in any order and rejects input that
 * lacks either one. serialize writes zones first, then city.
 */
package app.scooter.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
object RentZonesNetworkModelSerializer2 : KSerializer<RentZonesNetworkModel> {
    override val descriptor = buildClassSerialDescriptor("com.region.library.data.repositories.scooters.models.RentZonesNetworkModel") {
        // The element descriptors come from the same serializers that both methods use, so the
        // declared shape matches what is read and written.
        element("zones", RentZonesNetworkModelSerializer.descriptor)
        element("city", RentZonesCitySerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): RentZonesNetworkModel {
        return decoder.decodeStructure(descriptor) {
            var zones: RentZones? = null
            var city: City? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // RentZonesNetworkModelSerializer reads the whole nested structure before the
                    // loop asks for the next index.
                    0 -> zones = decodeSerializableElement(descriptor, 0, RentZonesNetworkModelSerializer, zones)
                    1 -> city = decodeSerializableElement(descriptor, 1, RentZonesCitySerializer, city)

                    CompositeDecoder.Companion.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // These arguments are positional: zones must stay first and city second to match the
            // constructor.
            RentZonesNetworkModel(
                zones ?: throw MissingFieldException("zones", descriptor.serialName),
                city ?: throw MissingFieldException("city", descriptor.serialName),
            )
        }
    }

    override fun serialize(encoder: Encoder, value: RentZonesNetworkModel) {
        return encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, RentZonesNetworkModelSerializer, value.zones)
            encodeSerializableElement(descriptor, 1, RentZonesCitySerializer, value.city)
        }
    }
}
