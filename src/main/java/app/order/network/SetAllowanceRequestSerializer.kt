/*
 * Encodes and decodes SendBody as a one-element structure holding allowance as a long at index 0.
 * deserialize reads elements until DECODE_DONE, remembers whether allowance appeared, and throws
 * MissingFieldException naming it if not. serialize writes the single long element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SetAllowanceRequestSerializer : GeneratedSerializer<SendBody> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.region.library.data.repositories.order.models.SetAllowanceRequestNetworkModel") {
        element("allowance", Long.serializer().descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer()
    )

    override fun deserialize(decoder: Decoder): SendBody {
        val descriptor = descriptor
        val inputDecoder = decoder.beginStructure(descriptor)
        // Zero is only a starting value; it never reaches SendBody, since a missing allowance
        // throws before construction.
        var allowance = 0.toLong()
        var bitMask0 = 0

        cl@ while (true) {
            // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
            val index = inputDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@cl
                0 -> {
                    allowance = inputDecoder.decodeLongElement(descriptor, 0)
                    // With one element, assigning 1 sets the only bit the check below reads.
                    bitMask0 = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        inputDecoder.endStructure(descriptor)
        // the field is required
        if ((bitMask0 and 1) != 1) {
            // Example: an empty object leaves bitMask0 at 0, so 0 and 1 != 1 and the exception
            // lists allowance.
            throw MissingFieldException(listOf(descriptor.getElementName(0)), descriptor.serialName)
        }
        return SendBody(
            allowance = allowance
        )
    }

    override fun serialize(encoder: Encoder, value: SendBody) {
        val descriptor = descriptor
        val outputEncoder = encoder.beginStructure(descriptor)
            // encodeLongElement writes the primitive directly, without a nested serializer.
            outputEncoder.encodeLongElement(descriptor, 0, value.allowance)
        outputEncoder.endStructure(descriptor)
    }

}
