/*
 * Reads and writes MessageReceivedParam as a structure with one required element, "message", and
 * hands the message itself to the ChatMessageNetworkModel serializer. The descriptor, deserialize,
 * serialize and childSerializers all use index 0 for that element, so they must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MessageReceivedParamSerializer : GeneratedSerializer<MessageReceivedParam> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.region.library.data.repositories.chat.models.MessageReceivedJsonRpcNetworkModel.MessageParam"
    ) {
        element("message", ChatMessageNetworkModel.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): MessageReceivedParam = decoder.decodeStructure(descriptor) {
        var message: ChatMessageNetworkModel? = null
        // Becomes 1 once the message element has been read. The check after the loop uses it to
        // reject input that has no "message".
        var seen = 0
        while (true) {
            // Index 0 is the only known element. -1 means the structure has ended, and any other
            // index raises UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    message = decodeSerializableElement(descriptor, 0, ChatMessageNetworkModel.serializer(), message)
                    seen = 1
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // "message" is required
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)

        // The !! cannot fail here, because seen is 1 only after the message element has been
        // decoded.
        return@decodeStructure MessageReceivedParam(message!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ChatMessageNetworkModel.serializer())

    override fun serialize(encoder: Encoder, value: MessageReceivedParam) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, ChatMessageNetworkModel.serializer(), value.message)
    }
}
