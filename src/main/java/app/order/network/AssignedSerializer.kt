/*
 * Hand-written kotlinx.serialization serializer for AssignedPrediction, a structure with three
 * elements: type, previous and submission. Encoding writes the elements in index order, while
 * decoding reads them in whatever order the format reports and records each one in a bitmask. The
 * element serializers for the two point lists come from AssignedPrediction.childSerializers and
 * are cast to their list type. Decoding only builds the object after the structure has ended and
 * all three bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object AssignedSerializer : GeneratedSerializer<AssignedPrediction> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("assigned") {
        element<String>("type")
        // The descriptor for element 1 comes from the nullable wrapper built in childSerializers,
        // so the schema marks previous as nullable while submission is not.
        element("previous", childSerializers()[1].descriptor)
        element("submission", childSerializers()[2].descriptor)
        annotations = listOf(AssignedClassAnnotation(0))
    }

    override fun serialize(encoder: Encoder, value: AssignedPrediction) {
        val composite = encoder.beginStructure(descriptor)
        val children = AssignedPrediction.childSerializers
        composite.encodeStringElement(descriptor, 0, value.type)
        // A null previous goes through the nullable element path, so the format writes an explicit
        // null rather than skipping the key.
        composite.encodeNullableSerializableElement(
            descriptor, 1, children[1] as KSerializer<List<PointNetworkModel>>, value.previous
        )
        composite.encodeSerializableElement(
            descriptor, 2, children[2] as KSerializer<List<PointNetworkModel>>, value.submission
        )
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val children = AssignedPrediction.childSerializers
        // Array positions must match the descriptor's element indices: 0 type, 1 previous, 2
        // submission.
        return arrayOf(
            serializer<String>(),
            (children[1] as KSerializer<List<PointNetworkModel>>).nullable,
            children[2],       // non-nullable List<PointNetworkModel>
        )
    }

    override fun deserialize(decoder: Decoder): AssignedPrediction {
        val composite = decoder.beginStructure(descriptor)
        val children = AssignedPrediction.childSerializers
        var localType: String? = null
        var localPrevious: List<PointNetworkModel>? = null
        var localSubmission: List<PointNetworkModel>? = null
        // Bits of the fields read so far; all three fields are required
        var seen = 0
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    localType = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The value decoded so far is passed back in, so a format that merges a
                    // repeated key can combine it with the earlier list.
                    localPrevious = composite.decodeNullableSerializableElement(
                        descriptor, 1, children[1] as KSerializer<List<PointNetworkModel>>, localPrevious
                    )
                    seen = seen or 2
                }
                2 -> {
                    localSubmission = composite.decodeSerializableElement(
                        descriptor, 2, children[2] as KSerializer<List<PointNetworkModel>>, localSubmission
                    )
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Previous is required even though it may be null: with only type and submission read,
        // seen is 5, 5 and 7 is 5, and the missing-field error names previous.
        if ((seen and 7) != 7) {
            throwMissingFieldException(seen, 7, descriptor)
        }
        // The not-null assertions cannot fail here because the bit check above has already thrown
        // if type or submission was absent.
        return AssignedPrediction(localType!!, localPrevious, localSubmission!!)
    }
}
