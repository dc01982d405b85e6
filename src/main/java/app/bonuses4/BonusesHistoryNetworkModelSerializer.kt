/*
 * Serializer for one bonus history entry with six elements: id, title, dt, amount, currency and
 * isAccrual. Decoding reads elements in whatever order the decoder yields until DECODE_DONE. The
 * three strings are required, whereas id and amount default to 0 and isAccrual defaults to false.
 * Encoding writes all six in descriptor order, and the indices in both methods depend on that
 * order.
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

internal object BonusesHistoryNetworkModelSerializer: KSerializer<BonusesHistoryNetworkModel> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.bonuses.models.BonusesHistoryNetworkModel") {
            element("id", Long.serializer().descriptor)
            element("title", String.serializer().descriptor)
            // dt is kept as a plain string, and no date parsing happens in this serializer.
            element("dt", String.serializer().descriptor)
            element("amount", Long.serializer().descriptor)
            element("currency", String.serializer().descriptor)
            element("isAccrual", Boolean.serializer().descriptor)
        }

    override fun deserialize(decoder: Decoder): BonusesHistoryNetworkModel = decoder.decodeStructure(descriptor) {
        // Primitive defaults mean an entry lacking id, amount or isAccrual still decodes; for
        // example, {"title":"Bonus","dt":"d","currency":"USD"} becomes id 0, amount 0 and
        // isAccrual false.
        var id = 0L
        var title: String? = null
        var dt: String? = null
        var amount = 0L
        var currency: String? = null
        var isAccrual = false
        loop@ while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> id = decodeLongElement(descriptor, i)
                1 -> title = decodeStringElement(descriptor, i)
                2 -> dt = decodeStringElement(descriptor, i)
                3 -> amount = decodeLongElement(descriptor, i)
                4 -> currency = decodeStringElement(descriptor, i)
                // Index 5 is the last element, so any other index outside 0 to 5 throws
                // UnknownFieldException.
                5 -> isAccrual = decodeBooleanElement(descriptor, i)
                else -> throw UnknownFieldException(i)
            }
        }
        // The required strings are checked in argument order, so a missing title is reported
        // before a missing dt or currency.
        BonusesHistoryNetworkModel(
            id = id,
            title = title ?: throw MissingFieldException(listOf("title"), descriptor.serialName),
            dt = dt ?: throw MissingFieldException(listOf("dt"), descriptor.serialName),
            amount = amount,
            currency = currency ?: throw MissingFieldException(listOf("currency"), descriptor.serialName),
            isAccrual = isAccrual,
        )
    }

    override fun serialize(encoder: Encoder, value: BonusesHistoryNetworkModel) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.title)
        encodeStringElement(descriptor, 2, value.dt)
        encodeLongElement(descriptor, 3, value.amount)
        encodeStringElement(descriptor, 4, value.currency)
        encodeBooleanElement(descriptor, 5, value.isAccrual)
    }
}
