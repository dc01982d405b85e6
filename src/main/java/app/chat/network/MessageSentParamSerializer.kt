/*
 * Encodes and decodes MessageParam as a structure with one required Long element, "messageId", at
 * index 0. MessageSentJsonRpcNetworkModelSerializer uses it for its params element.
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
object MessageSentParamSerializer : GeneratedSerializer<MessageParam> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.region.library.data.repositories.chat.models.MessageSentJsonRpcNetworkModel.MessageParam"
    ) {
        element("messageId", Long.serializer().descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer())

    override fun deserialize(stream: Decoder): MessageParam = stream.decodeStructure(
        descriptor
    ) {
        var messageIdField: Long? = null
        // Becomes 1 when messageId is read. It stays 0 if the input lacks the key, so {} throws
        // after the loop.
        var seen = 0
        // The labelled break on -1 leaves the loop when the structure ends, and any other unknown
        // index throws.
        loop@ while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    messageIdField = decodeLongElement(descriptor, 0)
                    seen = 1
                }
                -1 -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        // "messageId" is required
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)

        // seen is always 1 at this point, and messageIdField was set by decodeLongElement, so the
        // !! cannot fail.
        MessageParam(seen, messageIdField!!)
    }

    override fun serialize(encoder: Encoder, value: MessageParam) {
        encoder.encodeStructure(descriptor) {
            // messageId has no default, so it is written every time.
            encodeLongElement(descriptor, 0, value.messageId)
        }
    }
}
