/*
 * Encodes and decodes a chat.sendMessage JSON-RPC request as four elements: jsonrpc and method,
 * which are marked optional with the defaults "2.0" and "chat.sendMessage", then params and id,
 * which are required. Decoding records each element it reads in a bitmask, rejects input that
 * lacks params or id, and fills absent optional fields with the same defaults the data class
 * declares. Encoding skips a jsonrpc or method that holds its default unless the format asks for
 * defaults. The element indices 0 to 3 in the descriptor, childSerializers and both methods must
 * stay in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.network

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MessageSendRequestSerializer :
    GeneratedSerializer<MessageSendJsonRpcRequestNetworkModel> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.region.library.data.repositories.chat.models.MessageSendJsonRpcRequestNetworkModel"
    ) {
        element("jsonrpc", String.serializer().descriptor, isOptional = true)
        element("method", String.serializer().descriptor, isOptional = true)
        element("params", MessageSendMessageSerializer.descriptor)
        element("id", Long.serializer().descriptor)
    }

    /**
     * The serializers are listed in element order, matching descriptor indices 0 to 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), MessageSendMessageSerializer, Long.serializer())

    override fun deserialize(decoder: Decoder): MessageSendJsonRpcRequestNetworkModel = decoder.decodeStructure(
        descriptor
    ) {
        var jsonrpc: String? = null
        var method: String? = null
        var params: MessageSendMessage? = null
        var id: Long? = null
        // Bits are 1 for jsonrpc, 2 for method, 4 for params and 8 for id, and each branch ORs in
        // its own bit.
        var seen = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    jsonrpc = decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    method = decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    params = decodeSerializableElement(descriptor, 2, MessageSendMessageSerializer, params)
                    seen = seen or 4
                }
                3 -> {
                    id = decodeLongElement(descriptor, 3)
                    seen = seen or 8
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // "params" and "id" have no defaults
        if ((seen and 12) != 12) throwMissingFieldException(seen, 12, descriptor)

        // Worked case: input with only params and id gives seen 12, which passes the mask check,
        // and jsonrpc and method then take "2.0" and "chat.sendMessage". If id is missing, seen is
        // 4, and 4 and 12 is 4, so decoding throws before it reaches this point.
        return@decodeStructure MessageSendJsonRpcRequestNetworkModel(
            jsonrpc = jsonrpc ?: "2.0",
            method = method ?: "chat.sendMessage",
            params = params!!,
            id = id!!,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: MessageSendJsonRpcRequestNetworkModel
    ) = encoder.encodeStructure(descriptor) {
        // Default values are written only when they changed or the format asks for them
        if (shouldEncodeElementDefault(descriptor, 0) || value.jsonrpc != "2.0") {
            encodeStringElement(descriptor, 0, value.jsonrpc)
        }
        // Example: with a format that skips defaults, a request built with only params and id
        // encodes just those two elements.
        if (shouldEncodeElementDefault(descriptor, 1) || value.method != "chat.sendMessage") {
            encodeStringElement(descriptor, 1, value.method)
        }
        // params and id have no defaults, so they are always written.
        encodeSerializableElement(descriptor, 2, MessageSendMessageSerializer, value.params)
        encodeLongElement(descriptor, 3, value.id)
    }
}
