/*
 * Converts Map2, a holder of four provider key sets, to and from a four-element structure in which
 * every element may be null. deserialize loops over the element indices the decoder reports and
 * hands each one to GoogleMapSerializer2, NestedDoubleGisSerializer, GlobalMapBoxKey's serializer
 * or TilesSerializer2. It records each element in a bit mask and passes that mask with the values
 * to Map2's constructor. serialize writes the four elements back in index order through the same
 * serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.settings.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object GlobalMapSettingsSerializer : GeneratedSerializer<Map2> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.settings.models.GlobalAppSettingsNetworkModel.Map", this, 4)
        .apply {
            // Indices 0 to 3 follow this order and must match the when branches, the encode
            // indices and childSerializers.
            addElement("google", false)
            addElement("doubleGis", false)
            addElement("mapbox", false)
            addElement("tiles", false)
        }

    override fun deserialize(decoder: Decoder): Map2 {
        decoder.beginStructure(descriptor).run {
            // bit n is set once element n has been read
            var seen = 0

            var loopItem = true
            var google: GoogleMapKey? = null
            var doubleGis: DoubleGisKeys? = null
            var mapbox: GlobalMapBoxKey? = null
            var tiles: Tiles2? = null

            // Each present element sets 1 shl index in seen, so input with only google and tiles
            // gives 1 or 8 = 9. A key whose value is null still sets its bit, because the nullable
            // decode returns null instead of skipping the element. -1 ends the loop, and any index
            // above 3 throws UnknownFieldException.
            while (loopItem) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        google = decodeNullableSerializableElement(descriptor, index, GoogleMapSerializer2, google)
                        seen = seen or 1
                    }
                    1 -> {
                        doubleGis = decodeNullableSerializableElement(descriptor, index, NestedDoubleGisSerializer, doubleGis)
                        seen = seen or 2
                    }
                    2 -> {
                        mapbox = decodeNullableSerializableElement(descriptor, index, GlobalMapBoxKey.serializer(), mapbox)
                        seen = seen or 4
                    }
                    3 -> {
                        tiles = decodeNullableSerializableElement(descriptor, index, TilesSerializer2, tiles)
                        seen = seen or 8
                    }
                    -1 -> loopItem = false
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)

            return Map2(seen, google, doubleGis, mapbox, tiles)
        }
    }

    override fun serialize(encoder: Encoder, value: Map2) {
        encoder.beginStructure(descriptor).run {
            encodeNullableSerializableElement(descriptor, 0, GoogleMapSerializer2, value.google)
            encodeNullableSerializableElement(descriptor, 1, NestedDoubleGisSerializer, value.doubleGis)
            encodeNullableSerializableElement(descriptor, 2, GlobalMapBoxKey.serializer(), value.mapbox)
            encodeNullableSerializableElement(descriptor, 3, TilesSerializer2, value.tiles)
            endStructure(descriptor)
        }
    }

    /**
     * All four entries are nullable wrappers, matching the nullable decode and encode calls made
     * for each element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        GoogleMapSerializer2.nullable,
        NestedDoubleGisSerializer.nullable,
        GlobalMapBoxKey.serializer().nullable,
        TilesSerializer2.nullable,
    )
}
