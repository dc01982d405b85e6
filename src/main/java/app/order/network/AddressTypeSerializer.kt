/*
 * Converts Type2 to and from a two-element structure whose pointType and aliasType keys must both
 * appear, each holding an Int or null. deserialize takes the keys in whatever order the decoder
 * reports them. It records each one in a bit mask and rejects input that lacks either key.
 * serialize writes both keys in index order. The file-level suppression turns off the compiler's
 * visibility checks for the kotlinx.serialization declarations used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for Type2: two nullable Ints, pointType at index 0 and aliasType
 * at index 1.
 */
object AddressTypeSerializer : KSerializer<Type2> {
    /**
     * The order of declaration fixes the indexes the decoder reports: pointType is 0 and aliasType
     * is 1. deserialize and serialize hard-code those same two numbers.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.order.models.Type2") {
            element<Int?>("pointType")
            element<Int?>("aliasType")
        }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): Type2 {
        return decoder.decodeStructure(descriptor) {
            var pointType: Int? = null
            var aliasType: Int? = null
            // Bit mask of the elements read so far; bit n is set once index n is decoded, so a key
            // whose value is null still counts as present.
            var seen = 0

            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break
                    0 -> pointType = decodeNullableSerializableElement(descriptor, index, Int.serializer(), pointType)
                    1 -> aliasType = decodeNullableSerializableElement(descriptor, index, Int.serializer(), aliasType)
                    else -> throw UnknownFieldException(index)
                }
                seen = seen or (1 shl index)
            }
            // Both elements are required even though they may be null
            if (seen != 3) throwMissingFieldException(seen, 3, descriptor)

            // Nulls pass straight into Type2, so {"pointType":null,"aliasType":5} yields pointType
            // null and aliasType 5.
            return@decodeStructure Type2(
                pointType,
                aliasType
            )
        }
    }

    override fun serialize(encoder: Encoder, value: Type2) {
        return encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(
                descriptor,
                0,
                Int.serializer(),
                value.pointType
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                Int.serializer(),
                value.aliasType
            )
        }
    }
}
