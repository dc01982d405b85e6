/*
 * Serializer for the amount and currency pair used inside the balance payload.
 * BonusesBalanceNetworkModelSerializer reuses this descriptor and this deserialize for its
 * balance, earned and spent elements. Decoding reads indices until DECODE_DONE and requires both
 * fields. Encoding writes amount and then currency.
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

internal object BonusesBalanceValueInfoNetworkModelSerializer: KSerializer<BonusesBalanceValueInfoNetworkModel> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.bonuses.models.BonusesBalanceNetworkModel.ValueInfo") {
            element("amount", Long.serializer().descriptor)
            element("currency", String.serializer().descriptor)
        }

    override fun deserialize(decoder: Decoder): BonusesBalanceValueInfoNetworkModel = decoder.decodeStructure(descriptor) {
        // Nullable holders make both fields required: {"amount":0} fails on currency, while
        // {"amount":0,"currency":"USD"} succeeds.
        var amount: Long? = null
        var currency: String? = null
        loop@ while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> amount = decodeLongElement(descriptor, i)
                1 -> currency = decodeStringElement(descriptor, i)
                else -> throw UnknownFieldException(i)
            }
        }
        // A failure here propagates out of the enclosing balance decode, so one incomplete nested
        // object rejects the whole balance.
        BonusesBalanceValueInfoNetworkModel(
            amount = amount ?: throw MissingFieldException(listOf("amount"), descriptor.serialName),
            currency = currency ?: throw MissingFieldException(listOf("currency"), descriptor.serialName),
        )
    }

    override fun serialize(encoder: Encoder, value: BonusesBalanceValueInfoNetworkModel) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.amount)
        encodeStringElement(descriptor, 1, value.currency)
    }
}
