/*
 * Converts between SearchedAddressPosition and a structure of two required doubles, lat at index 0
 * and lon at index 1. Decoding takes them in either order, marks each in a bit mask and throws if
 * one is absent; encoding writes them back in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.address.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SearchedAddressPositionSerializer : GeneratedSerializer<SearchedAddressPosition> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.address.models.SearchedAddressNetworkModel.Position") {
            element("lat", Double.serializer().descriptor, isOptional = false)
            // Named lon here, while the Coordinates serializer in this package names its second
            // element lng, so the two structures are not interchangeable.
            element("lon", Double.serializer().descriptor, isOptional = false)
        }

    override fun deserialize(decoder: Decoder): SearchedAddressPosition {
        var lat_ = 0.0
        var lon_ = 0.0
        // Bit 1 records lat and bit 2 records lon; the 0.0 defaults only stand until the mask
        // check.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            var isDone = false
            while (!isDone) {
                val i = decodeElementIndex(descriptor)
                when (i) {
                    0 -> {
                        lat_ = decodeDoubleElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        lon_ = decodeDoubleElement(descriptor, 1)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> isDone = true
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        // Both elements are required
        if (3 != (seen and 3)) throwMissingFieldException(seen, 3, descriptor)
        // For input with only lon, seen is 2, and 2 and 3 gives 2, so the check above throws
        // before this line; with both present seen is 3.
        return SearchedAddressPosition(lat_, lon_)
    }

    override fun serialize(encoder: Encoder, value: SearchedAddressPosition) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.lat)
            encodeDoubleElement(descriptor, 1, value.lon)
        }
    }

    /**
     * Same order as the descriptor, one Double serializer per element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer(), Double.serializer())
}
