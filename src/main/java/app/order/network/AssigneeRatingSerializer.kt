/*
 * Hand-written serializer for AssigneeRating, a structure with a Double value and an Int total.
 * Serialization writes both elements in index order. Deserialization reads elements as the decoder
 * reports them, marks each in a two-bit mask, and throws a missing-field error unless both were
 * present. childSerializers lists the element serializers in the same index order as the
 * descriptor.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for the assignee rating, an object with value and total fields.
 */
@OptIn(InternalSerializationApi::class)
object AssigneeRatingSerializer : GeneratedSerializer<AssigneeRating> {
    /**
     * The serial name is a fixed string independent of this Kotlin package; formats that record or
     * compare serial names see this value.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.region.library.data.repositories.order.models.AssigneeNetworkModel.AssigneeRating"
    ) {
        element<Double>("value")
        element<Int>("total")
    }

    override fun serialize(encoder: Encoder, value: AssigneeRating) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeDoubleElement(descriptor, 0, value.value)
        compositeEncoder.encodeIntElement(descriptor, 1, value.total)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AssigneeRating {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // These zeros are only placeholders, because the bit check below throws before they could
        // be returned unread.
        var ratingValue = 0.0
        var ratingTotal = 0
        // Bits of the fields read so far; both fields are required
        var seen = 0

        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    ratingValue = compositeDecoder.decodeDoubleElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    ratingTotal = compositeDecoder.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                // The format signals the end of the object with DECODE_DONE, which is the only way
                // out of this loop.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // With only value present, seen is 1, 1 and 3 is 1, so the call throws and reports total
        // as missing.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return AssigneeRating(ratingValue, ratingTotal)
    }

    /**
     * Order matches the descriptor indices: value at 0, total at 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = 
        arrayOf(Double.serializer(), Int.serializer())
}
