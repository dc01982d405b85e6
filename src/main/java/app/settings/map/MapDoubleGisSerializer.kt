/*
 * Reads and writes DoubleGis as a two-element structure of plain strings, with mapKey at index 0
 * and directoryKey at index 1. deserialize collects whichever elements arrive in a bit mask and
 * passes it to DoubleGis's secondary constructor. That constructor throws a missing-field
 * exception unless both bits are set. serialize writes both strings in index order every time.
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
internal object MapDoubleGisSerializer : GeneratedSerializer<DoubleGis> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.settings.models.Map.DoubleGis", this, 2)
        .apply {
            addElement("mapKey", false)
            addElement("directoryKey", false)
        }

    override fun deserialize(decoder: Decoder): DoubleGis {
        decoder.beginStructure(descriptor).run {
            // bit n is set once element n has been read
            var seen = 0

            var loopItem = true
            var mapKey: String? = null
            var directoryKey: String? = null

            // mapKey sets 1 and directoryKey sets 2, so complete input gives 3. Input with only
            // mapKey gives seen 1, and the constructor check 3 != (1 and 3) then throws with this
            // descriptor.
            while (loopItem) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        mapKey = decodeStringElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        directoryKey = decodeStringElement(descriptor, index)
                        seen = seen or 2
                    }
                    -1 -> loopItem = false
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)

            return DoubleGis(seen, mapKey, directoryKey)
        }
    }

    override fun serialize(encoder: Encoder, value: DoubleGis) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.mapKey)
            encodeStringElement(descriptor, 1, value.directoryKey)
            endStructure(descriptor)
        }
    }

    /**
     * The entries match indices 0 and 1. Neither is nullable, because DoubleGis declares both
     * properties as String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
    )
}
