/*
 * Converts WelcomeBonusNetworkModel to and from a four-element structure of an Int, two Longs and
 * a string, all of them required. PromoCodeNetworkModelSerializer also uses it for the nullable
 * welcomeBonus element. Decoding reads elements in any order, sets one mask bit per element and
 * constructs the model only after all four bits are present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bonuses4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object WelcomeBonusNetworkModelSerializer : GeneratedSerializer<WelcomeBonusNetworkModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.region.library.data.repositories.bonuses.models.PromoCodeNetworkModel.WelcomeBonusNetworkModel", this, 4).apply {
            addElement("orders", false)
            addElement("amount", false)
            addElement("friendAmount", false)
            addElement("currency", false)
        }

    override fun deserialize(decoder: Decoder): WelcomeBonusNetworkModel {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // The numeric fields start at 0 only as placeholders; the mask decides whether an element
        // arrived, so a real 0 in the input is not mistaken for a missing one.
        var amount = 0L
        var friendAmount = 0L
        var currency: String? = null
        var reading = true
        // Bit i is set once element i has been decoded
        var seen = 0
        var orders = 0
        while (reading) {
            // Indices other than 0 to 3 and the -1 end marker are rejected as unknown fields.
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    orders = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    amount = composite.decodeLongElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    friendAmount = composite.decodeLongElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    currency = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // All four elements are required
        if ((seen and 15) != 15) {
            // For input without friendAmount, seen is 1+2+8 = 11, and 11 and 15 is 11, so this
            // throws rather than returning a friendAmount of 0.
            throwMissingFieldException(seen, 15, descriptor)
        }
        // currency is non-null here because bit 8 was checked.
        return WelcomeBonusNetworkModel(orders, amount, friendAmount, currency!!)
    }

    /**
     * Writes the four elements in index order, matching the descriptor and childSerializers.
     */
    override fun serialize(encoder: Encoder, value: WelcomeBonusNetworkModel) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.orders)
        composite.encodeLongElement(descriptor, 1, value.amount)
        composite.encodeLongElement(descriptor, 2, value.friendAmount)
        composite.encodeStringElement(descriptor, 3, value.currency)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Long.serializer(),
        Long.serializer(),
        String.serializer()
    )
}
