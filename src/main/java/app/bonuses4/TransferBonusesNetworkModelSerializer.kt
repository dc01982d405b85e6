/*
 * Custom serializer for the bonus transfer request, mapping phone, amount and currency to indices
 * 0, 1 and 2. deserialize gathers each element until DECODE_DONE and then demands all three, so no
 * field silently takes a default. serialize emits them in the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bonuses4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object TransferBonusesNetworkModelSerializer: KSerializer<TransferBonusesNetworkModel> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.bonuses.models.TransferBonusesNetworkModel") {
            element("phone", String.serializer().descriptor)
            element("amount", Long.serializer().descriptor)
            element("currency", String.serializer().descriptor)
        }

    override fun deserialize(decoder: Decoder): TransferBonusesNetworkModel = decoder.decodeStructure(descriptor) {
        var phone: String? = null
        // amount is held as Long? rather than defaulting to 0, so an omitted amount fails instead
        // of decoding as a zero transfer.
        var amount: Long? = null
        var currency: String? = null
        loop@ while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> phone = decodeStringElement(descriptor, i)
                // The Long is taken as decoded, with no sign or range check here, so zero or
                // negative amounts pass.
                1 -> amount = decodeLongElement(descriptor, i)
                2 -> currency = decodeStringElement(descriptor, i)
                else -> throw UnknownFieldException(i)
            }
        }
        // The checks run phone, then amount, then currency; with both phone and currency missing,
        // the exception names phone only.
        TransferBonusesNetworkModel(
            phone = phone ?: throw MissingFieldException(listOf("phone"), descriptor.serialName),
            amount = amount ?: throw MissingFieldException(listOf("amount"), descriptor.serialName),
            currency = currency ?: throw MissingFieldException(listOf("currency"), descriptor.serialName),
        )
    }

    /**
     * These indices must match the descriptor, because the encoder takes each element's name from
     * the descriptor by index and a mismatch would label values with the wrong keys.
     */
    override fun serialize(encoder: Encoder, value: TransferBonusesNetworkModel) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.phone)
        encodeLongElement(descriptor, 1, value.amount)
        encodeStringElement(descriptor, 2, value.currency)
    }
}
