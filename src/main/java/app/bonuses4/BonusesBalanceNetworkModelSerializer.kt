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

/**
 * Serializer for BonusesBalanceModel that nests three value-info objects, balance, earned and
 * spent, plus an invited count. Each nested object is handled by
 * BonusesBalanceValueInfoNetworkModelSerializer. deserialize delegates each nested element to that
 * serializer and requires all three, while invited falls back to 0. serialize writes the four
 * elements back in descriptor order. The descriptor's serial name differs from the Kotlin type it
 * produces, so the wire name does not follow the model's class name.
 */
internal object BonusesBalanceNetworkModelSerializer: KSerializer<BonusesBalanceModel> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.bonuses.models.BonusesBalanceNetworkModel") {
            // Reusing the nested serializer's descriptor lets formats see the inner amount and
            // currency structure of these three elements.
            element("balance", BonusesBalanceValueInfoNetworkModelSerializer.descriptor)
            element("earned", BonusesBalanceValueInfoNetworkModelSerializer.descriptor)
            element("spent", BonusesBalanceValueInfoNetworkModelSerializer.descriptor)
            element("invited", Long.serializer().descriptor)
        }

    override fun deserialize(decoder: Decoder): BonusesBalanceModel = decoder.decodeStructure(descriptor) {
        var balance: BonusesBalanceValueInfoNetworkModel? = null
        var earned: BonusesBalanceValueInfoNetworkModel? = null
        var spent: BonusesBalanceValueInfoNetworkModel? = null
        // invited is a primitive defaulting to 0, so an absent count is not an error.
        var invited = 0L
        loop@ while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // A missing or malformed nested amount or currency fails inside the nested
                // serializer, before this loop can finish.
                0 -> balance = decodeSerializableElement(descriptor, i, BonusesBalanceValueInfoNetworkModelSerializer, balance)
                1 -> earned = decodeSerializableElement(descriptor, i, BonusesBalanceValueInfoNetworkModelSerializer, earned)
                2 -> spent = decodeSerializableElement(descriptor, i, BonusesBalanceValueInfoNetworkModelSerializer, spent)
                3 -> invited = decodeLongElement(descriptor, i)
                else -> throw UnknownFieldException(i)
            }
        }
        // For example, a body with balance and earned but no spent throws MissingFieldException
        // listing spent. The checks run in argument order, so balance is reported first when
        // several are absent.
        BonusesBalanceModel(
            balance = balance ?: throw MissingFieldException(listOf("balance"), descriptor.serialName),
            earned = earned ?: throw MissingFieldException(listOf("earned"), descriptor.serialName),
            spent = spent ?: throw MissingFieldException(listOf("spent"), descriptor.serialName),
            invited = invited,
        )
    }

    override fun serialize(encoder: Encoder, value: BonusesBalanceModel) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, BonusesBalanceValueInfoNetworkModelSerializer, value.balance)
        encodeSerializableElement(descriptor, 1, BonusesBalanceValueInfoNetworkModelSerializer, value.earned)
        encodeSerializableElement(descriptor, 2, BonusesBalanceValueInfoNetworkModelSerializer, value.spent)
        encodeLongElement(descriptor, 3, value.invited)
    }
}
