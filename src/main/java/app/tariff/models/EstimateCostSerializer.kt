/*
 * Converts EstimateCost to and from a structure of eight elements, and is the serializer
 * TariffEstimateNetworkModelSerializer uses for its cost. serialize writes the elements in index
 * order. deserialize reads them in whatever order the decoder reports, sets one bit per element,
 * and constructs EstimateCost only when all eight bits are set. The four nullable properties still
 * count as required elements: a reported null is accepted, but an element the decoder never
 * reports fails. The haggleVariants list uses the serializer stored at index 5 of
 * EstimateCost.childSerializers, so that entry and the casts here must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.tariff.models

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
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("UNCHECKED_CAST")
object EstimateCostSerializer : GeneratedSerializer<EstimateCost> {
    /**
     * The element names here are the keys the format writes and expects, and each addElement marks
     * its element non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.region.library.data.repositories.tariff.models.TariffEstimateNetworkModel.Cost",
        this,
        8
    ).apply {
        addElement("highDemand", false)
        addElement("amount", false)
        addElement("currencyCode", false)
        addElement("costType", false)
        addElement("amountConsBonuses", false)
        addElement("haggleVariants", false)
        addElement("autoApplyDriverWithSameCost", false)
        addElement("recommendedHaggleAmount", false)
    }

    override fun serialize(encoder: Encoder, value: EstimateCost) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeBooleanElement(serialDesc, 0, value.highDemand)
        output.encodeLongElement(serialDesc, 1, value.amount)
        output.encodeStringElement(serialDesc, 2, value.currencyCode)
        output.encodeStringElement(serialDesc, 3, value.costType)
        output.encodeNullableSerializableElement(serialDesc, 4, Long.serializer(), value.amountConsBonuses)
        // Index 5 is nullable, so the list serializer goes through the nullable variant, which
        // handles a null haggleVariants itself.
        output.encodeNullableSerializableElement(
            serialDesc,
            5,
            EstimateCost.childSerializers[5] as KSerializer<List<Long>>,
            value.haggleVariants
        )
        output.encodeNullableSerializableElement(
            serialDesc,
            6,
            String.serializer(),
            value.autoApplyDriverWithSameCost
        )
        output.encodeNullableSerializableElement(serialDesc, 7, Long.serializer(), value.recommendedHaggleAmount)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): EstimateCost {
        // Eight elements need bits 0 to 7, so the full mask is 0xff.
        var bitMask0 = 0

        val serialDesc = descriptor

        // Get a composite decoder instance
        val input = decoder.beginStructure(serialDesc)

        // For the data being decoded, there is a declared child serializers array
        val childSerializers = EstimateCost.childSerializers

        // While completeness isn't reached, continue
        var flag: Boolean = true
        // false and 0L are placeholders, and the mask check ensures they are replaced before use.
        var highDemand = false
        var amount = 0L
        var currencyCode: String? = null
        var costType: String? = null
        var amountConsBonuses: Long? = null
        var haggleVariants: List<Long>? = null
        var autoApplyDriverWithSameCost: String? = null
        var recommendedHaggleAmount: Long? = null
        loop@ while (flag) {
            // Find out what index to decode
            when (val i = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    // A repeated highDemand element overwrites the earlier value; the bit is
                    // simply set again.
                    highDemand = input.decodeBooleanElement(serialDesc, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    amount = input.decodeLongElement(serialDesc, 1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    currencyCode = input.decodeStringElement(serialDesc, 2)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 -> {
                    costType = input.decodeStringElement(serialDesc, 3)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                4 -> {
                    amountConsBonuses = input.decodeNullableSerializableElement(serialDesc, 4, Long.serializer(), amountConsBonuses)
                    bitMask0 = bitMask0 or (1 shl 4)
                }
                5 -> {
                    // The cast recovers List<Long> from the untyped array entry. The earlier list
                    // is passed as the previous value, which a format may use to merge repeated
                    // elements.
                    haggleVariants = input.decodeNullableSerializableElement(serialDesc, 5, childSerializers[5] as KSerializer<List<Long>>, haggleVariants)
                    bitMask0 = bitMask0 or (1 shl 5)
                }
                6 -> {
                    autoApplyDriverWithSameCost = input.decodeNullableSerializableElement(serialDesc, 6, String.serializer(), autoApplyDriverWithSameCost)
                    bitMask0 = bitMask0 or (1 shl 6)
                }
                7 -> {
                    recommendedHaggleAmount = input.decodeNullableSerializableElement(serialDesc, 7, Long.serializer(), recommendedHaggleAmount)
                    bitMask0 = bitMask0 or (1 shl 7)
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // Parsing finished, close
        input.endStructure(serialDesc)

        // Every field is required, the nullable ones too
        if ((bitMask0 and 0xff) != 0xff) {
            // Example: input without recommendedHaggleAmount, index 7, leaves bitMask0 at 0x7f.
            // 0x7f and 0xff is 0x7f, not 0xff, so this throws MissingFieldException. Passing the
            // check means bits 2 and 3 are set, so the casts of currencyCode and costType to
            // String below cannot meet null.
            throwMissingFieldException(bitMask0, 0xff, serialDesc)
        }

        // Assign decoded values to their fields and finish
        return EstimateCost(
            highDemand = highDemand,
            amount = amount,
            currencyCode = currencyCode as String,
            costType = costType as String,
            amountConsBonuses = amountConsBonuses,
            haggleVariants = haggleVariants,
            autoApplyDriverWithSameCost = autoApplyDriverWithSameCost,
            recommendedHaggleAmount = recommendedHaggleAmount
        )
    }

    /**
     * Each entry matches its descriptor index. Index 5 wraps the shared list serializer with
     * nullable to match the nullable haggleVariants.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        Long.serializer().nullable,
        (EstimateCost.childSerializers[5] as KSerializer<List<Long>>).nullable,
        String.serializer().nullable,
        Long.serializer().nullable
    )
}
