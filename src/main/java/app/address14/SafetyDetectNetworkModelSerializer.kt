/*
 * Reads and writes SafetyDetectNetworkModel as a structure of two required strings, responseToken
 * and phone. The file-level suppression lets it call kotlinx internals such as
 * throwMissingFieldException. deserialize reads element indices until DECODE_DONE and records each
 * element it finds in a bit mask, then fails if either is absent. serialize writes both elements
 * in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.address14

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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SafetyDetectNetworkModelSerializer : GeneratedSerializer<SafetyDetectNetworkModel> {
    /**
     * The element count of 2 must match the indices used in deserialize, serialize and
     * childSerializers; false marks each element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.user.models.SafetyDetectNetworkModel", this, 2).apply {
        addElement("responseToken", false)
        addElement("phone", false)
    }

    override fun deserialize(decoder: Decoder): SafetyDetectNetworkModel {
        val compositeDecoder = decoder.beginStructure(descriptor)

        var responseToken: String? = null
        var phone: String? = null
        // bit mask of the elements that were read
        var seen = 0

        // Elements may arrive in any order; a repeated index overwrites the earlier value and
        // leaves the mask as it was.
        loop@ while (true) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    responseToken = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    phone = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // For example, input with only responseToken leaves seen at 1, so this throws a
        // missing-field error naming phone.
        if (seen != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both values are non-null here because seen equal to 3 means both branches ran.
        return SafetyDetectNetworkModel(responseToken!!, phone!!)
    }

    override fun serialize(encoder: Encoder, value: SafetyDetectNetworkModel) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        compositeEncoder.encodeStringElement(descriptor, 0, value.responseToken)
        compositeEncoder.encodeStringElement(descriptor, 1, value.phone)

        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Index 0 maps to responseToken and index 1 to phone, both as strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())
}
