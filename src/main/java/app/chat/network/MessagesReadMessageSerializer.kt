/*
 * Encodes and decodes MessagesReadMessage as one required element, "ids", which is a list of Long.
 * The list serializer comes from MessagesReadMessage's companion array, so the descriptor,
 * childSerializers, decoding and encoding all use that single instance at index 0.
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
object MessagesReadMessageSerializer : GeneratedSerializer<MessagesReadMessage> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.region.library.data.repositories.chat.models.MessagesReadJsonRpcRequestNetworkModel.Message"
    ) {
        element("ids", MessagesReadMessage.childSerializers[0].descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): MessagesReadMessage = decoder.decodeStructure(descriptor) {
        var ids: List<Long>? = null
        // Becomes 1 once ids is read. Input without "ids" fails the check after the loop, while an
        // empty list [] counts as present.
        var seen = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    // The array entry is typed KSerializer<*>, so the decoded value is cast back
                    // to List<Long>. The cast holds because the entry is a Long list serializer.
                    ids = decodeSerializableElement(
                        descriptor,
                        0,
                        MessagesReadMessage.childSerializers[0],
                        ids
                    ) as List<Long>
                    seen = 1
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // "ids" is required
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)

        // ids is non-null here because seen becomes 1 only after ids has been assigned.
        return@decodeStructure MessagesReadMessage(ids!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(MessagesReadMessage.childSerializers[0])

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: MessagesReadMessage) = encoder.encodeStructure(descriptor) {
        val serializers = MessagesReadMessage.childSerializers
        // The same star-typed entry is cast to the list type so that the encoder accepts
        // value.ids.
        encodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<Long>>, value.ids)
    }
}
