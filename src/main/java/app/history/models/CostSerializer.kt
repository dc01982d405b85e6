/*
 * Encodes and decodes Cost as a structure of seven elements, so the descriptor, serialize,
 * deserialize and childSerializers must agree on every index. serialize writes the elements in
 * index order between beginStructure and endStructure. deserialize takes them in whatever order
 * the decoder reports, records each in a bitmask, and builds the Cost only after the mask shows
 * all seven. The details list goes through the serializer at index 4 of Cost.childSerializers,
 * which hands each entry to DetailsSerializer. Nullable numbers go through Long.serializer(), so a
 * reported null is kept, while an element the decoder never reports still fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.history.models

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("UNCHECKED_CAST")
object CostSerializer : GeneratedSerializer<Cost> {
    /**
     * The descriptor is given this object and takes its element descriptors from
     * childSerializers(). Each addElement passes false for optional, so no element may be left out
     * when decoding.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.region.library.data.repositories.history.models.HistoryOrderDetailsNetworkModel.Cost",
        this,
        7
    ).apply {
        addElement("amount", false)
        addElement("amountWithVat", false)
        addElement("paid", false)
        addElement("usedBonuses", false)
        addElement("details", false)
        addElement("pricePerTrip", false)
        addElement("currencyCode", false)
    }

    override fun serialize(encoder: Encoder, value: Cost) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeLongElement(serialDesc, 0, value.amount)
        output.encodeNullableSerializableElement(serialDesc, 1, Long.serializer(), value.amountWithVat)
        output.encodeLongElement(serialDesc, 2, value.paid)
        output.encodeNullableSerializableElement(serialDesc, 3, Long.serializer(), value.usedBonuses)
        // The cast restores the element type lost by the Array<KSerializer<*>?> entry. It holds
        // only while index 4 of Cost.childSerializers stays a list serializer of Details.
        output.encodeSerializableElement(
            serialDesc,
            4,
            Cost.childSerializers[4] as KSerializer<List<Details>>,
            value.details
        )
        output.encodeNullableSerializableElement(serialDesc, 5, Long.serializer(), value.pricePerTrip)
        output.encodeStringElement(serialDesc, 6, value.currencyCode)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): Cost {
        // Bit i is set once element i has been decoded; seven elements need bits 0 to 6, giving
        // the mask 0x7f.
        var bitMask0 = 0

        val serialDesc = descriptor

        // Get a composite decoder instance
        val input = decoder.beginStructure(serialDesc)

        // For the data being decoded, there is a declared child serializers array
        val childSerializers = Cost.childSerializers

        // While completeness isn't reached, continue
        var flag: Boolean = true
        // These starting values are placeholders: the constructor runs only after every bit is
        // set, and by then each variable has been assigned from the input.
        var amount = 0L
        var amountWithVat: Long? = null
        var paid = 0L
        var usedBonuses: Long? = null
        var details: List<Details>? = null
        var pricePerTrip: Long? = null
        var currencyCode: String? = null
        loop@ while (flag) {
            // Find out what index to decode
            when (val i = input.decodeElementIndex(serialDesc)) {
                // DECODE_DONE ends the loop; any index outside 0 to 6 falls to the else branch and
                // throws UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    // If the decoder reports index 0 twice, the later value overwrites the earlier
                    // one and the bit simply stays set.
                    amount = input.decodeLongElement(serialDesc, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    // The current value is passed as the previous value, which a format may use to
                    // merge a repeated element.
                    amountWithVat = input.decodeNullableSerializableElement(serialDesc, 1, Long.serializer(), amountWithVat)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    paid = input.decodeLongElement(serialDesc, 2)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 -> {
                    usedBonuses = input.decodeNullableSerializableElement(serialDesc, 3, Long.serializer(), usedBonuses)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                4 -> {
                    details = input.decodeSerializableElement(serialDesc, 4, childSerializers[4] as KSerializer<List<Details>>, details)
                    bitMask0 = bitMask0 or (1 shl 4)
                }
                5 -> {
                    pricePerTrip = input.decodeNullableSerializableElement(serialDesc, 5, Long.serializer(), pricePerTrip)
                    bitMask0 = bitMask0 or (1 shl 5)
                }
                6 -> {
                    currencyCode = input.decodeStringElement(serialDesc, 6)
                    bitMask0 = bitMask0 or (1 shl 6)
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // Parsing finished, close
        input.endStructure(serialDesc)

        // Every field is required, the nullable ones too
        if ((bitMask0 and 0x7f) != 0x7f) {
            // Example: if currencyCode, index 6, was never reported, bitMask0 is 0x3f. 0x3f and
            // 0x7f gives 0x3f, not 0x7f, so this throws MissingFieldException for the clear bits
            // instead of returning. Passing the check is what keeps the later casts of details and
            // currencyCode from meeting null.
            throwMissingFieldException(bitMask0, 0x7f, serialDesc)
        }

        // Assign decoded values to their fields and finish
        return Cost(
            amount = amount,
            amountWithVat = amountWithVat,
            paid = paid,
            usedBonuses = usedBonuses,
            details = details as List<Details>,
            pricePerTrip = pricePerTrip,
            currencyCode = currencyCode as String
        )
    }

    /**
     * Entry i must describe element i of the descriptor. The nullable wrappers mirror the nullable
     * properties, and entry 4 reuses the list serializer kept in Cost.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer().nullable,
        Long.serializer(),
        Long.serializer().nullable,
        Cost.childSerializers[4]!!,
        Long.serializer().nullable,
        String.serializer()
    )
}
