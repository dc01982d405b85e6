/*
 * Converts SearchedAddressType to and from a structure of two nullable integers, pointType at
 * index 0 and aliasType at index 1. Both keys are required even though their values may be null,
 * so decoding tracks presence in a bit mask rather than checking the decoded values.
 * SearchedAddressNetworkModelSerializer uses this object, wrapped as nullable, for its types
 * element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.address.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SearchedAddressTypeSerializer : GeneratedSerializer<SearchedAddressType> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.address.models.SearchedAddressNetworkModel.Type") {
            element("pointType", Int.serializer().nullable.descriptor, isOptional = false)
            element("aliasType", Int.serializer().nullable.descriptor, isOptional = false)
        }

    override fun deserialize(decoder: Decoder): SearchedAddressType {
        var pointType: Int? = null
        var aliasType: Int? = null
        // Needed because null is a valid decoded value: pointType staying null cannot tell a
        // missing key from an explicit null, but the mask can.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            var isDone = false
            while (!isDone) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        isDone = true
                    }
                    0 -> {
                        // Decodes with the plain Int serializer; the nullable call itself accepts
                        // a null value.
                        pointType = decodeNullableSerializableElement(descriptor, 0, Int.serializer(), pointType)
                        seen = seen or 1
                    }
                    1 -> {
                        aliasType = decodeNullableSerializableElement(descriptor, 1, Int.serializer(), aliasType)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Both elements are required
        if (3 != (seen and 3)) throwMissingFieldException(seen, 3, descriptor)
        // For input holding only pointType 5, seen stays 1 and the check above throws; with
        // aliasType also present as null, seen is 3 and the result is SearchedAddressType(5,
        // null).
        return SearchedAddressType(pointType, aliasType)
    }

    override fun serialize(encoder: Encoder, value: SearchedAddressType) {
        encoder.encodeStructure(descriptor) {
            // Both elements are written on every call, and a null one goes through the nullable
            // path.
            encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.pointType)
            encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.aliasType)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer().nullable, Int.serializer().nullable)
}
