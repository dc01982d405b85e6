/*
 * Serializes MessageSendMessage as a structure with one required string element, "text", at index
 * 0. The descriptor, decoding and encoding all rely on that index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MessageSendMessageSerializer : GeneratedSerializer<MessageSendMessage> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.region.library.data.repositories.chat.models.MessageSendJsonRpcRequestNetworkModel.Message"
    ) {
        element("text", String.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): MessageSendMessage = decoder.decodeStructure(descriptor) {
        var text: String? = null
        // Becomes 1 once "text" is read, so input without it fails the check after the loop. For
        // example, an empty object {} leaves seen at 0 and throws.
        var seen = 0
        while (true) {
            // Only index 0 is known. -1 ends the loop, and any other index raises
            // UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    text = decodeStringElement(descriptor, 0)
                    seen = 1
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // "text" is required
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)

        // text is non-null here because seen becomes 1 only after decodeStringElement has assigned
        // it.
        return@decodeStructure MessageSendMessage(text!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun serialize(encoder: Encoder, value: MessageSendMessage) = encoder.encodeStructure(descriptor) {
        // text has no default, so it is written every time.
        encodeStringElement(descriptor, 0, value.text)
    }
}
