/*
 * Reads and writes DoubleGisKeys, the key pair held in Map2's doubleGis element, as two required
 * string elements: mapKey, then directoryKey. It has the same element layout as
 * MapDoubleGisSerializer but its own serial name and target type, so a change to one serializer
 * does not reach the other. deserialize records which elements arrive in a bit mask and passes it
 * with the values to DoubleGisKeys's constructor. serialize writes both strings in index order.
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
internal object NestedDoubleGisSerializer : GeneratedSerializer<DoubleGisKeys> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.settings.models.GlobalAppSettingsNetworkModel.Map.DoubleGis", this, 2)
        .apply {
            addElement("mapKey", false)
            addElement("directoryKey", false)
        }

    override fun deserialize(decoder: Decoder): DoubleGisKeys {
        decoder.beginStructure(descriptor).run {
            // bit n is set once element n has been read
            var seen = 0

            var loopItem = true
            var mapKey: String? = null
            var directoryKey: String? = null

            // Arrival order does not matter: directoryKey followed by mapKey still yields seen 2
            // or 1 = 3. The decoder's -1 ends the loop, and any index above 1 throws
            // UnknownFieldException.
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

            return DoubleGisKeys(seen, mapKey, directoryKey)
        }
    }

    override fun serialize(encoder: Encoder, value: DoubleGisKeys) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.mapKey)
            encodeStringElement(descriptor, 1, value.directoryKey)
            endStructure(descriptor)
        }
    }

    /**
     * The entry order must match the two element indices declared in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
    )
}
