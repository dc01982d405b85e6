/*
 * Encodes and decodes Option as a structure with one element, its id, and is the element
 * serializer of the options list in TariffEstimateRequestNetworkModelSerializer. serialize writes
 * id at index 0. deserialize loops until the decoder reports completion and builds Option only if
 * id was seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.tariff.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object OptionSerializer : GeneratedSerializer<Option> {
    /**
     * The single element is non-optional, so input lacking id fails to decode.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.region.library.data.repositories.tariff.models.TariffEstimateRequestNetworkModel.Option",
        this,
        1
    ).apply {
        addElement("id", false)
    }

    override fun serialize(encoder: Encoder, value: Option) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeStringElement(serialDesc, 0, value.id)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): Option {
        var bitMask0 = 0

        val serialDesc = descriptor

        // Get a composite decoder instance
        val input = decoder.beginStructure(serialDesc)

        // While completeness isn't reached, continue
        var flag: Boolean = true
        var id: String? = null
        loop@ while (flag) {
            // Find out what index to decode
            when (val i = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    id = input.decodeStringElement(serialDesc, 0)
                    // Plain assignment is enough here instead of or, because id is the only bit. A
                    // repeated id overwrites the earlier one.
                    bitMask0 = 1
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // Parsing finished, close
        input.endStructure(serialDesc)

        // The id is required
        if ((bitMask0 and 1) != 1) {
            // Example: an empty structure leaves bitMask0 at 0, and 0 and 1 is 0. So this throws
            // MissingFieldException instead of casting a null id to String.
            throwMissingFieldException(bitMask0, 1, serialDesc)
        }

        // Assign decoded values to their fields and finish
        return Option(id as String)
    }

    /**
     * One entry, String, matching the id element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )
}
