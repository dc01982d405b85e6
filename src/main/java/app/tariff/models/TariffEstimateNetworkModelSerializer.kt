/*
 * Converts TariffEstimateNetworkModel to and from a six-element structure, handing its cost
 * element to EstimateCostSerializer. Only tariffId, index 0, is a non-null String; the other five
 * elements carry nullable values but must still be reported by the decoder. serialize writes the
 * elements in index order. deserialize gathers them in any order into local variables tracked by a
 * six-bit mask, and builds the model only after all six bits are set.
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

object TariffEstimateNetworkModelSerializer : GeneratedSerializer<TariffEstimateNetworkModel> {
    /**
     * The name class at index 5 is the key written and expected. The Kotlin property needs
     * backticks because class is a keyword.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.region.library.data.repositories.tariff.models.TariffEstimateNetworkModel",
        this,
        6
    ).apply {
        addElement("tariffId", false)
        addElement("estimationToken", false)
        addElement("submissionTime", false)
        addElement("tokenTTLSeconds", false)
        addElement("cost", false)
        addElement("class", false)
    }

    override fun serialize(encoder: Encoder, value: TariffEstimateNetworkModel) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeStringElement(serialDesc, 0, value.tariffId)
        output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.estimationToken)
        output.encodeNullableSerializableElement(serialDesc, 2, Long.serializer(), value.submissionTime)
        output.encodeNullableSerializableElement(serialDesc, 3, Double.serializer(), value.tokenTTLSeconds)
        // A null cost is handled by the nullable element call; a non-null one is written by
        // EstimateCostSerializer as its own structure.
        output.encodeNullableSerializableElement(serialDesc, 4, EstimateCostSerializer, value.cost)
        output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), value.`class`)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): TariffEstimateNetworkModel {
        // Six elements need bits 0 to 5, so the full mask is 0x3f.
        var bitMask0 = 0

        val serialDesc = descriptor

        // Get a composite decoder instance
        val input = decoder.beginStructure(serialDesc)

        // While completeness isn't reached, continue
        var flag: Boolean = true
        // Every local starts as null; only tariffId is sure to be non-null once bit 0 is set,
        // since decodeStringElement returns a String.
        var tariffId: String? = null
        var estimationToken: String? = null
        var submissionTime: Long? = null
        var tokenTTLSeconds: Double? = null
        var cost: EstimateCost? = null
        var `class`: String? = null
        loop@ while (flag) {
            // Find out what index to decode
            when (val i = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    tariffId = input.decodeStringElement(serialDesc, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    estimationToken = input.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), estimationToken)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    submissionTime = input.decodeNullableSerializableElement(serialDesc, 2, Long.serializer(), submissionTime)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 -> {
                    tokenTTLSeconds = input.decodeNullableSerializableElement(serialDesc, 3, Double.serializer(), tokenTTLSeconds)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                4 -> {
                    // Any failure inside EstimateCostSerializer, such as one of its own elements
                    // missing, propagates out of this call and aborts the whole model.
                    cost = input.decodeNullableSerializableElement(serialDesc, 4, EstimateCostSerializer, cost)
                    bitMask0 = bitMask0 or (1 shl 4)
                }
                5 -> {
                    `class` = input.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), `class`)
                    bitMask0 = bitMask0 or (1 shl 5)
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // Parsing finished, close
        input.endStructure(serialDesc)

        // Every field is required, the nullable ones too
        if ((bitMask0 and 0x3f) != 0x3f) {
            // Example: a structure that reports only tariffId and cost gives bitMask0 0x11, and
            // 0x11 and 0x3f is 0x11. So this throws even though the four absent values would all
            // be nullable. After the check, only the cast of tariffId can matter, because the
            // other casts are to nullable types.
            throwMissingFieldException(bitMask0, 0x3f, serialDesc)
        }

        // Assign decoded values to their fields and finish
        return TariffEstimateNetworkModel(tariffId as String, estimationToken as String?, submissionTime as Long?, tokenTTLSeconds as Double?, cost as EstimateCost?, `class` as String?)
    }

    /**
     * The entries follow descriptor order, with nullable wrappers for indices 1 to 5, including
     * EstimateCostSerializer at index 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        Long.serializer().nullable,
        Double.serializer().nullable,
        EstimateCostSerializer.nullable,
        String.serializer().nullable
    )
}
