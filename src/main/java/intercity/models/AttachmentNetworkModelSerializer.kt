/*
 * Encodes and decodes AttachmentNetworkModel as a structure with one required element, uploadLink,
 * at index 0. Decoding reads elements until DECODE_DONE and sets bit 0 when uploadLink appears. It
 * then passes the mask to the model's secondary constructor, which raises MissingFieldException if
 * the bit is clear; any other index raises UnknownFieldException. Encoding writes the string at
 * index 0 and closes the structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package intercity.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AttachmentNetworkModelSerializer : GeneratedSerializer<AttachmentNetworkModel> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.intercity.models.AttachmentNetworkModel", this, 1).apply {
        addElement("uploadLink", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): AttachmentNetworkModel {
        var bitMask0 = 0
        var localuploadLink: String? = null
        var input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    localuploadLink = input.decodeStringElement(descriptor, 0)
                    // Setting bit 0 is what lets the constructor accept the value; input without
                    // uploadLink leaves bitMask0 at 0, and construction fails.
                    bitMask0 = bitMask0 or 0b1
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure must follow the loop so the format can finish reading the object before the
        // model is built.
        input.endStructure(descriptor)
        return AttachmentNetworkModel(bitMask0, localuploadLink)
    }

    override fun serialize(encoder: Encoder, value: AttachmentNetworkModel) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.uploadLink)
        output.endStructure(descriptor)
    }
}
