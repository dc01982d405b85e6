/*
 * Serializer for BonusesBalanceAmountNetworkModel with four elements: amount, currency, and
 * nullable min and max. Unlike the promo serializers, it requires only currency; a missing amount
 * decodes as 0 and missing bounds decode as null. Decoding walks element indices until
 * DECODE_DONE. Encoding passes all four in descriptor order, handing min and max over even when
 * they are null and leaving the format to decide how to emit them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bonuses4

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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object BonusesBalanceAmountNetworkModelSerializer: KSerializer<BonusesBalanceAmountNetworkModel> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.bonuses.models.BonusesBalanceAmountNetworkModel") {
            element("amount", Long.serializer().descriptor)
            element("currency", String.serializer().descriptor)
            // Wrapping with nullable marks these two descriptors as accepting null, matching the
            // Long? holders used when decoding and the nullable encode calls.
            element("min", Long.serializer().nullable.descriptor)
            element("max", Long.serializer().nullable.descriptor)
        }

    override fun deserialize(decoder: Decoder): BonusesBalanceAmountNetworkModel = decoder.decodeStructure(descriptor) {
        // amount is a primitive with default 0, so {"currency":"EUR"} decodes to amount 0 without
        // an error.
        var amount = 0L
        var currency: String? = null
        var min: Long? = null
        var max: Long? = null
        loop@ while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> amount = decodeLongElement(descriptor, i)
                1 -> currency = decodeStringElement(descriptor, i)
                // The current holder is passed as the previous value for the element, and a JSON
                // null yields null for that bound.
                2 -> min = decodeNullableSerializableElement(descriptor, i, Long.serializer(), min)
                3 -> max = decodeNullableSerializableElement(descriptor, i, Long.serializer(), max)
                else -> throw UnknownFieldException(i)
            }
        }
        BonusesBalanceAmountNetworkModel(
            amount = amount,
            currency = currency ?: throw MissingFieldException(listOf("currency"), descriptor.serialName),
            min = min,
            max = max,
        )
    }

    override fun serialize(encoder: Encoder, value: BonusesBalanceAmountNetworkModel) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.amount)
        encodeStringElement(descriptor, 1, value.currency)
        encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.min)
        encodeNullableSerializableElement(descriptor, 3, Long.serializer(), value.max)
    }
}
