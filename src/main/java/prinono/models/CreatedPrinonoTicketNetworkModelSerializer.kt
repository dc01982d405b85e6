/*
 * Converts CreatedPrinonoTicketNetworkModel to and from any kotlinx.serialization format as a
 * structure with one required Long element, "id", at index 0. deserialize reads element indices
 * until the decoder reports the end, records "id" in a bit mask and rejects input that lacks it.
 * serialize writes that one element between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package prinono.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object CreatedPrinonoTicketNetworkModelSerializer : GeneratedSerializer<CreatedPrinonoTicketNetworkModel> {
    /**
     * Passing this lets the descriptor take its element type from childSerializers, and the false
     * flag makes "id" required, which the mask check in deserialize enforces.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.prinono.models.CreatedPrinonoTicketNetworkModel", this, 1).also {
        it.addElement("id", false)
    }

    override fun deserialize(decoder: Decoder): CreatedPrinonoTicketNetworkModel {
        val localDesc = descriptor
        var bitMask0 = 0
        // A Long can't hold null, so 0L is only a placeholder; bitMask0 alone shows whether "id"
        // was read.
        var local0 = 0L
        val localInput = decoder.beginStructure(localDesc)

        var input = true
        loop@ while(input) {
            val index = localInput.decodeElementIndex(localDesc)
            when(index) {
                -1 -> {
                    input = false
                }
                0 -> {
                    local0 = localInput.decodeLongElement(localDesc, 0)
                    bitMask0 = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        localInput.endStructure(localDesc)
        // the single field is required
        if (1 != (bitMask0 and 1)) {
            // Reached when the input ends with bit 0 clear, for example an empty object: bitMask0
            // is 0, 0 and 1 is 0, and the exception names "id" as missing.
            throwMissingFieldException(bitMask0, 1, localDesc)
        }
        return CreatedPrinonoTicketNetworkModel(local0)
    }

    override fun serialize(encoder: Encoder, value: CreatedPrinonoTicketNetworkModel) {
        val localDesc = descriptor
        val localOutput = encoder.beginStructure(localDesc)
        localOutput.encodeLongElement(localDesc, 0, value.id)
        localOutput.endStructure(localDesc)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            Long.serializer())

}
