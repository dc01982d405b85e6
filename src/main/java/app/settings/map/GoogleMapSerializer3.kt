/*
 * Reads and writes a GoogleKey as a structure with one required string element named apiKey.
 * deserialize loops until the decoder reports DECODE_DONE (-1), keeps the last apiKey it sees, and
 * passes a presence flag with the value to GoogleKey's constructor. serialize writes that one
 * element and closes the structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.settings.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object GoogleMapSerializer3 : GeneratedSerializer<GoogleKey> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.settings.models.Map.Google", this, 1)
        .apply {
            addElement("apiKey", false)
        }

    override fun deserialize(decoder: Decoder): GoogleKey {
        decoder.beginStructure(descriptor).run {
            // bit 1 is set once the only element has been read
            var seen = 0

            var loopItem = true
            var apiKey: String? = null

            while (loopItem) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        apiKey = decodeStringElement(descriptor, index)
                        // With only one element, assigning 1 is enough in place of OR-ing a bit.
                        // seen stays 0 if apiKey never appears and becomes 1 once it does, however
                        // many times it repeats.
                        seen = 1
                    }
                    -1 -> loopItem = false
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)

            return GoogleKey(seen, apiKey)
        }
    }

    override fun serialize(encoder: Encoder, value: GoogleKey) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.apiKey)
            endStructure(descriptor)
        }
    }

    /**
     * The single entry is the non-null String serializer, matching the plain string decode and
     * encode of element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
    )
}
