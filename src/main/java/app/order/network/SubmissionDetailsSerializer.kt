/*
 * Converts SubmissionDetails, with entrance, flat and comment, to and from a three-element
 * structure. Every element is a nullable string and every one is written on each encode, so a null
 * value appears as an explicit null rather than being left out. deserialize reads elements in any
 * order, sets one mask bit per element read and passes the mask first to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object SubmissionDetailsSerializer : GeneratedSerializer<SubmissionDetails> {
    override val descriptor: SerialDescriptor = run {
        val elementsCount = 3
        // The serial name is a plain string unrelated to this Kotlin package.
        PluginGeneratedSerialDescriptor("com.region.library.data.repositories.order.models.ChangeSubmissionDetailsNetworkModel.SubmissionDetails", this, elementsCount).apply {
            addElement("entrance", isOptional = false)
            addElement("flat", isOptional = false)
            addElement("comment", isOptional = false)
        }
    }

    override fun serialize(encoder: Encoder, value: SubmissionDetails) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // No element uses encodeStringElement, because all three properties may be null.
        compositeOutput.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.entrance)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.flat)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.comment)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SubmissionDetails {
        val compositeInput = decoder.beginStructure(descriptor)

        // 0x1, 0x2 and 0x4 mark entrance, flat and comment; an empty structure leaves the mask at
        // 0 and all three values null.
        var bitMask0 = 0

        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var readAll = false
        while (!readAll) {
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    readAll = true
                }
                0 -> {
                    // The current value is passed as the previous one, so a repeated entrance is
                    // decoded together with what was read before.
                    local0 = compositeInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = compositeInput.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = compositeInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
                    bitMask0 = bitMask0 or 0x4
                }
                else -> { throw UnknownFieldException(index) }
            }
        }
        compositeInput.endStructure(descriptor)

        // The mask comes first, then the three strings by index.
        return SubmissionDetails(
            bitMask0,
            local0,
            local1,
            local2
        )
    }

    /**
     * Three nullable string serializers, one per descriptor index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    }
}
