/*
 * Converts between a two-element lat/lng structure and Coordinates, reading the elements in
 * whatever order the decoder yields them and rejecting input where either is absent. The
 * descriptor fixes element indexes 0 and 1. The deserialize, serialize and childSerializers
 * methods all rely on those indexes, so they must change together.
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
object GetAddressNetworkModelSerializer : GeneratedSerializer<Coordinates> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.address.models.GetAddressNetworkModel") {
            element("lat", Double.serializer().descriptor, isOptional = false)
            element("lng", Double.serializer().descriptor, isOptional = false)
        }

    override fun deserialize(decoder: Decoder): Coordinates {
        var lat_ = 0.0
        var lng_ = 0.0
        // Bit 1 marks lat as read and bit 2 marks lng, so the 0.0 defaults above cannot reach the
        // result unnoticed.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            var isDone = false
            while (!isDone) {
                // Returns the next element's index in input order, or DECODE_DONE once the
                // structure ends; any other index is neither lat nor lng and throws
                // UnknownFieldException.
                val i = decodeElementIndex(descriptor)
                when (i) {
                    0 -> {
                        lat_ = decodeDoubleElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        lng_ = decodeDoubleElement(descriptor, 1)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> isDone = true
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        // Both elements are required
        if (3 != (seen and 3)) throwMissingFieldException(seen, 3, descriptor)
        // Reached only when both bits are set: for input holding just lat, seen is 1, 1 and 3
        // gives 1 rather than 3, and the check above throws instead.
        return Coordinates(lat_, lng_)
    }

    override fun serialize(encoder: Encoder, value: Coordinates) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.lat)
            encodeDoubleElement(descriptor, 1, value.lng)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer(), Double.serializer())
}
