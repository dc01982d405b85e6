/*
 * Converts TicketCityNetworkModel to and from kotlinx.serialization formats using three required
 * elements: name and country as strings, and position as a nullable GeoPosition. Decoding collects
 * them into locals with one bit per element and rejects the input unless all three arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package intercity.models

import geo.GeoPosition
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The JSON keys name, country and position match the property names.
 */
@OptIn(InternalSerializationApi::class)
object TicketCityNetworkModelSerializer : GeneratedSerializer<TicketCityNetworkModel> {
    /**
     * All three elements are non-optional, so position must appear on input even when its value is
     * null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.intercity.models.TicketCityNetworkModel",
            this,
            3
        ).apply {
            addElement("name", false)
            addElement("country", false)
            addElement("position", false)
        }

    /**
     * position is always written, as an explicit null when absent, so the output always carries
     * all three keys the decoder requires.
     */
    override fun serialize(encoder: Encoder, value: TicketCityNetworkModel) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeStringElement(descriptor, 1, value.country)
            encodeNullableSerializableElement(descriptor, 2, GeoPosition.serializer(), value.position)
        }
    }

    /**
     * name sets bit 1, country sets 2 and position sets 4. A repeated key overwrites the earlier
     * value, and any index beyond 2 raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): TicketCityNetworkModel {
        var name: String? = null
        var country: String? = null
        var position: GeoPosition? = null
        var seen = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        name = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        country = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        position =
                            decodeNullableSerializableElement(descriptor, 2, GeoPosition.serializer(), position)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // every element is required
        if ((seen and 7) != 7) {
            // Example: input with name and country but no position gives seen 3, and 3 and 7 is 3,
            // so the exception names position as missing.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // name and country passed the mask check and were read as non-null strings, so the !! do
        // not fail.
        return TicketCityNetworkModel(name!!, country!!, position)
    }

    /**
     * Order follows the descriptor indices, and only position is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            GeoPosition.serializer().nullable
        )
}
