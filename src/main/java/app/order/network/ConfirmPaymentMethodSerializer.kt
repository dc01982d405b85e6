/*
 * Encodes and decodes ConfirmPaymentMethodNetworkModel as three indexed elements: kind (string),
 * id (nullable string) and bonuses (nullable long). deserialize loops over the element indices
 * reported by the decoder, storing each value and setting its bit in bitMask0. After endStructure
 * it demands all three bits, so the nullable fields must still be present in the input even when
 * their value is null. serialize writes the same three elements in index order and passes nulls
 * through to the encoder.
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
internal object ConfirmPaymentMethodSerializer : GeneratedSerializer<ConfirmPaymentMethodNetworkModel> {

    /**
     * The nullable descriptors mark id and bonuses as accepting null, not as optional; presence is
     * enforced separately by the bit mask.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.region.library.data.repositories.order.models.ConfirmPaymentMethodNetworkModel") {
        element("kind", String.serializer().descriptor)
        element("id", String.serializer().nullable.descriptor)
        element("bonuses", Long.serializer().nullable.descriptor)
    }

    /**
     * Must list the same serializers as the descriptor elements, at the same indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        Long.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): ConfirmPaymentMethodNetworkModel {
        val descriptor = descriptor
        val inputDecoder = decoder.beginStructure(descriptor)
        var kind: String? = null
        var id: String? = null
        var bonuses: Long? = null
        var bitMask0 = 0

        cl@ while (true) {
            val index = inputDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@cl
                0 -> {
                    kind = inputDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    // A present null yields id = null but still sets bit 2, so it counts as
                    // supplied.
                    id = inputDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), id)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    bonuses = inputDecoder.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), bonuses)
                    bitMask0 = bitMask0 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }

        inputDecoder.endStructure(descriptor)
        // every field is required
        if ((bitMask0 and 7) != 7) {
            val missingFields = (0 until descriptor.elementsCount)
                .filter { (bitMask0 and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }
        return ConfirmPaymentMethodNetworkModel(
            kind = kind!!,
            id = id,
            bonuses = bonuses
        )
    }

    override fun serialize(encoder: Encoder, value: ConfirmPaymentMethodNetworkModel) {
        val descriptor = descriptor
        val outputEncoder = encoder.beginStructure(descriptor)
            outputEncoder.encodeStringElement(descriptor, 0, value.kind)
            outputEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.id)
            outputEncoder.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.bonuses)
        outputEncoder.endStructure(descriptor)
    }

}
