/*
 * Encodes and decodes DraftPaymentMethod as four indexed elements: kind (string), id (nullable
 * string), useBonuses (nullable boolean) and name (nullable string). deserialize collects
 * whichever elements the decoder reports, marking each in bitMask0 with bit 1 shl index. After
 * endStructure it refuses to build the object unless all four bits are set, so every key must
 * appear even when its value is null. serialize writes the four elements back in index order, and
 * both directions depend on the indices fixed by the descriptor.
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
internal object DraftPaymentMethodSerializer : GeneratedSerializer<DraftPaymentMethod> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.region.library.data.repositories.order.models.DraftNetworkModel.PaymentMethod") {
        element("kind", String.serializer().descriptor)
        element("id", String.serializer().nullable.descriptor)
        element("useBonuses", Boolean.serializer().nullable.descriptor)
        element("name", String.serializer().nullable.descriptor)
    }

    /**
     * Returned in descriptor index order: kind, id, useBonuses, name.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): DraftPaymentMethod {
        val descriptor = descriptor
        // The structure opened here must be closed with endStructure before the mask check.
        val inputDecoder = decoder.beginStructure(descriptor)
        var kind: String? = null
        var id: String? = null
        var useBonuses: Boolean? = null
        var name: String? = null
        var bitMask0 = 0

        // Elements may arrive in any order; each branch only stores its value and sets its own
        // bit, so the loop ends only on DECODE_DONE.
        cl@ while (true) {
            val index = inputDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@cl
                0 -> {
                    kind = inputDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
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
        // Positional arguments with kind first resolve to the primary constructor, since the
        // secondary one takes a Boolean first.
        return DraftPaymentMethod(
            kind!!,
            id,
            useBonuses,
            name
        )
    }

    override fun serialize(encoder: Encoder, value: DraftPaymentMethod) {
        val descriptor = descriptor
        val outputEncoder = encoder.beginStructure(descriptor)
            outputEncoder.encodeStringElement(descriptor, 0, value.kind)
            outputEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.id)
            // Called for every value, null included; the format decides how a null is written.
            outputEncoder.encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.useBonuses)
            outputEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.name)
        outputEncoder.endStructure(descriptor)
    }

}
