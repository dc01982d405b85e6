/*
 * Encodes and decodes Details as a two-element structure, with title at index 0 and cost at index
 * 1, and serves as the element serializer of Cost's details list. serialize writes both elements
 * in order. deserialize accepts them in any order, marks each in a bitmask, and builds Details
 * only when both were seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.history.models

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object DetailsSerializer : GeneratedSerializer<Details> {
    /**
     * Both elements are declared non-optional, so input that lacks either fails rather than
     * falling back to a default.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.region.library.data.repositories.history.models.HistoryOrderDetailsNetworkModel.Cost.Details",
        this,
        2
    ).apply {
        addElement("title", false)
        addElement("cost", false)
    }

    override fun serialize(encoder: Encoder, value: Details) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeStringElement(serialDesc, 0, value.title)
        output.encodeLongElement(serialDesc, 1, value.cost)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): Details {
        // Bit 0 stands for title and bit 1 for cost; both together make 3.
        var bitMask0 = 0

        val serialDesc = descriptor

        // Get a composite decoder instance
        val input = decoder.beginStructure(serialDesc)

        // While completeness isn't reached, continue
        var flag: Boolean = true
        var title: String? = null
        // Zero is only a placeholder; the mask check ensures cost was decoded before it is used.
        var cost = 0L
        loop@ while (flag) {
            // Find out what index to decode
            when (val i = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    title = input.decodeStringElement(serialDesc, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    cost = input.decodeLongElement(serialDesc, 1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // Parsing finished, close
        input.endStructure(serialDesc)

        // Every field is required
        if ((bitMask0 and 3) != 3) {
            // Example: input with only a title leaves bitMask0 at 1, and 1 and 3 is 1. So this
            // throws MissingFieldException rather than building Details with a null title.
            throwMissingFieldException(bitMask0, 3, serialDesc)
        }

        // Assign decoded values to their fields and finish
        return Details(title as String, cost)
    }

    /**
     * The order matches the descriptor: String for title, then Long for cost.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Long.serializer()
    )
}
