/*
 * Encodes and decodes MessageSentJsonRpcNetworkModel as three elements: a nullable id, a nullable
 * method, and params, which is handed to MessageSentParamSerializer. None of the elements is
 * marked optional, so decoding needs the decoder to report all three, although a null value for id
 * or method is accepted. Encoding passes every element to the encoder, including id and method
 * when they are null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
object MessageSentJsonRpcNetworkModelSerializer :
    GeneratedSerializer<MessageSentJsonRpcNetworkModel> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.region.library.data.repositories.chat.models.MessageSentJsonRpcNetworkModel"
    ) {
        element("id", Long.serializer().nullable.descriptor)
        element("method", String.serializer().nullable.descriptor)
        element("params", MessageSentParamSerializer.descriptor)
    }

    /**
     * The order matches descriptor indices 0 to 2, and the nullable wrappers mirror the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer().nullable, String.serializer().nullable, MessageSentParamSerializer)

    override fun deserialize(stream: Decoder): MessageSentJsonRpcNetworkModel = stream.decodeStructure(
        descriptor
    ) {
        var idField: Long? = null
        var methodField: String? = null
        var paramsField: MessageParam? = null
        // Bits are 1 for id, 2 for method and 4 for params, and the check after the loop needs all
        // of 7.
        var seen = 0

        while (true) {
            // Any index other than 0, 1, 2 or the end marker -1 raises UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    idField = this.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), idField)
                    seen = seen or 1
                }
                1 -> {
                    methodField = this.decodeNullableSerializableElement(descriptor, 1, String.serializer(), methodField)
                    seen = seen or 2
                }
                2 -> {
                    paramsField = decodeSerializableElement(descriptor, 2, MessageSentParamSerializer, paramsField)
                    seen = seen or 4
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // All three fields are required, even the nullable ones
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)

        // Example: {"id":null,"method":"m","params":{...}} sets seen to 7 and builds a model with
        // a null id. If the decoder never reports id, seen is 6 and the check throws. paramsField
        // is non-null here because bit 4 is set only after it has been decoded.
        MessageSentJsonRpcNetworkModel(idField, methodField, paramsField!!)
    }

    override fun serialize(encoder: Encoder, value: MessageSentJsonRpcNetworkModel) {
        encoder.encodeStructure(descriptor) {
            // Nulls are passed to the encoder as they are, and the format decides whether they
            // appear in the output.
            encodeNullableSerializableElement(
                descriptor,
                0,
                Long.serializer(),
                value.id
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                value.method
            )
            encodeSerializableElement(
                descriptor,
                2,
                MessageSentParamSerializer,
                value.params
            )
        }
    }
}
