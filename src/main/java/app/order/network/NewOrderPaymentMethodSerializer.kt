/*
 * Encodes and decodes PaymentMethod2 with the same four-element layout as the draft payment
 * method: kind, id, useBonuses and name at indices 0 to 3. Decoding gathers elements in whatever
 * order the decoder reports them and tracks each with a bit in bitMask0. It only constructs
 * PaymentMethod2 when all four bits are present, so nullable fields still have to be sent.
 * Encoding writes the elements in index order, so the descriptor, childSerializers and both
 * methods must agree on that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object NewOrderPaymentMethodSerializer : GeneratedSerializer<PaymentMethod2> {

    /**
     * Nullable element descriptors allow null values but do not make the keys optional.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.region.library.data.repositories.order.models.NewOrderNetworkModel.PaymentMethod") {
        element("kind", String.serializer().descriptor)
        element("id", String.serializer().nullable.descriptor)
        element("useBonuses", Boolean.serializer().nullable.descriptor)
        element("name", String.serializer().nullable.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): PaymentMethod2 {
        val descriptor = descriptor
        // Opened once; endStructure below closes it before the missing-field check runs.
        val inputDecoder = decoder.beginStructure(descriptor)
        var kind: String? = null
        var id: String? = null
        var useBonuses: Boolean? = null
        var name: String? = null
        var bitMask0 = 0

        cl@ while (true) {
            // DECODE_DONE ends the loop, indices 0 to 3 each store a value, and anything else
            // throws UnknownFieldException.
            val index = inputDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@cl
                0 -> {
                    kind = inputDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    // The id read so far is given to the decoder as the previous value for this
                    // element.
                    id = inputDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), id)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    useBonuses = inputDecoder.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), useBonuses)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    name = inputDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), name)
                    bitMask0 = bitMask0 or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        inputDecoder.endStructure(descriptor)
        // every field is required
        if ((bitMask0 and 15) != 15) {
            val missingFields = (0 until descriptor.elementsCount)
                .filter { (bitMask0 and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }
        // Named arguments keep each value on its field regardless of PaymentMethod2's parameter
        // order, and kind is non-null here because the mask test required bit 0.
        return PaymentMethod2(
            useBonuses = useBonuses,
            kind = kind!!,
            id = id,
            name = name
        )
    }

    override fun serialize(encoder: Encoder, value: PaymentMethod2) {
        val descriptor = descriptor
        val outputEncoder = encoder.beginStructure(descriptor)
            // Elements are written in index order 0 to 3, matching the descriptor.
            outputEncoder.encodeStringElement(descriptor, 0, value.kind)
            outputEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.id)
            outputEncoder.encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.useBonuses)
            outputEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.name)
        outputEncoder.endStructure(descriptor)
    }

}
