/*
 * Converts AssigneeCall to and from any kotlinx.serialization format as a two-element structure:
 * kind as a string at index 0 and phones as a string list at index 1. The descriptor fixes those
 * indices, and deserialize, serialize and childSerializers all rely on the same order. Decoding
 * reads elements in whatever order the format yields them, records each one in a bit mask, and
 * only builds the object once both bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AssigneeCallSerializer : GeneratedSerializer<AssigneeCall> {

    /**
     * Element order here defines the indices used below; reordering it means changing every index
     * in deserialize, serialize and childSerializers.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.region.library.data.repositories.order.models.AssigneeNetworkModel.AssigneeCall") {
        element("kind", String.serializer().descriptor)
        element("phones", ListSerializer(String.serializer()).descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        ListSerializer(String.serializer())
    )

    override fun deserialize(decoder: Decoder): AssigneeCall {
        val descriptor = descriptor
        val inputDecoder = decoder.beginStructure(descriptor)
        var kind: String? = null
        var phones: List<String>? = null
        var bitMask0 = 0

        cl@ while (true) {
            // Any index other than 0, 1 or DECODE_DONE, including the decoder's unknown-name
            // signal, ends in UnknownFieldException.
            val index = inputDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@cl
                0 -> {
                    kind = inputDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    // The current phones value is handed to the decoder as the previous value for
                    // this element.
                    phones = inputDecoder.decodeSerializableElement(descriptor, 1, ListSerializer(String.serializer()), phones)
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        inputDecoder.endStructure(descriptor)
        // every field is required
        if ((bitMask0 and 3) != 3) {
            // Example: if only kind was read, bitMask0 is 1, so index 1 has no bit set and the
            // exception names phones.
            val missingFields = (0 until descriptor.elementsCount)
                .filter { (bitMask0 and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }
        return AssigneeCall(
            kind = kind!!,
            phones = phones!!
        )
    }

    override fun serialize(encoder: Encoder, value: AssigneeCall) {
        val descriptor = descriptor
        val outputEncoder = encoder.beginStructure(descriptor)
            outputEncoder.encodeStringElement(descriptor, 0, value.kind)
            outputEncoder.encodeSerializableElement(descriptor, 1, ListSerializer(String.serializer()), value.phones)
        outputEncoder.endStructure(descriptor)
    }

}
