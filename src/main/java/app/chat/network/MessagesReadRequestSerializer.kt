/*
 * Encodes and decodes a chat.readMessages JSON-RPC request with four elements: optional jsonrpc
 * and method, which default to "2.0" and "chat.readMessages", then the required params and id.
 * Decoding tracks the elements it reads in a bitmask, throws when params or id is absent, and
 * supplies the defaults for missing optional fields, matching the data class. Encoding leaves out
 * jsonrpc or method while they hold their defaults, unless the format requests defaults. Indices 0
 * to 3 are shared by the descriptor, childSerializers, deserialize and serialize, so reordering
 * one means reordering all.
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
object MessagesReadRequestSerializer :
    GeneratedSerializer<MessagesReadJsonRpcRequestNetworkModel> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.region.library.data.repositories.chat.models.MessagesReadJsonRpcRequestNetworkModel"
    ) {
        element("jsonrpc", String.serializer().descriptor, isOptional = true)
        element("method", String.serializer().descriptor, isOptional = true)
        element("params", MessagesReadMessageSerializer.descriptor)
        element("id", Long.serializer().descriptor)
    }

    /**
     * The order is the same as the descriptor: jsonrpc, method, params, id.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), MessagesReadMessageSerializer, Long.serializer())

    override fun deserialize(decoder: Decoder): MessagesReadJsonRpcRequestNetworkModel = decoder.decodeStructure(
        descriptor
    ) {
        var jsonrpc: String? = null
        var method: String? = null
        var params: MessagesReadMessage? = null
        var id: Long? = null
        // Each branch sets one bit: 1 for jsonrpc, 2 for method, 4 for params and 8 for id.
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
                    params = decodeSerializableElement(descriptor, 2, MessagesReadMessageSerializer, params)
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

        // Example: {"params":{"ids":[1,2]},"id":5} sets seen to 12, passes the check, and yields
        // jsonrpc "2.0" and method "chat.readMessages". A body with only params leaves seen at 4,
        // and 4 and 12 is 4, so decoding throws before this point.
        return@decodeStructure MessagesReadJsonRpcRequestNetworkModel(
            jsonrpc = jsonrpc ?: "2.0",
            method = method ?: "chat.readMessages",
            params = params!!,
            id = id!!,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: MessagesReadJsonRpcRequestNetworkModel
    ) = encoder.encodeStructure(descriptor) {
        // Default values are written only when they changed or the format asks for them
        if (shouldEncodeElementDefault(descriptor, 0) || value.jsonrpc != "2.0") {
            encodeStringElement(descriptor, 0, value.jsonrpc)
        }
        // With a format that skips defaults, a request that uses both defaults encodes only params
        // and id.
        if (shouldEncodeElementDefault(descriptor, 1) || value.method != "chat.readMessages") {
            encodeStringElement(descriptor, 1, value.method)
        }
        // params and id have no default and are always written.
        encodeSerializableElement(descriptor, 2, MessagesReadMessageSerializer, value.params)
        encodeLongElement(descriptor, 3, value.id)
    }
}
