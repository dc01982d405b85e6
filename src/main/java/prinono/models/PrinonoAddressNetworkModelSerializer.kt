/*
 * Reads and writes PrinonoAddressNetworkModel as a five-element structure: id, name, parentName,
 * zoneId and currencyCode at indices 0..4. deserialize collects elements in any order, sets bit i
 * of bitMask0 for index i and builds the model only when all five bits are set. serialize writes
 * all five elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package prinono.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object PrinonoAddressNetworkModelSerializer : GeneratedSerializer<PrinonoAddressNetworkModel> {
    /**
     * The descriptor takes its element types from childSerializers through this, and each false
     * flag makes that element required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.prinono.models.PrinonoAddressNetworkModel", this, 5).also {
        it.addElement("id", false)
        it.addElement("name", false)
        it.addElement("parentName", false)
        it.addElement("zoneId", false)
        it.addElement("currencyCode", false)
    }

    override fun deserialize(decoder: Decoder): PrinonoAddressNetworkModel {
        val localDesc = descriptor
        // Bit i stands for index i: id is 0x1, name 0x2, parentName 0x4, zoneId 0x8 and
        // currencyCode 0x10. All five together make 0x1f.
        var bitMask0 = 0
        var local0 = 0L
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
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
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = localInput.decodeStringElement(localDesc, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    // parentName is nullable, so a null value is accepted, yet bit 0x4 is still
                    // set and the element stays required.
                    local2 = localInput.decodeNullableSerializableElement(localDesc, 2, String.serializer(), local2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local3 = localInput.decodeStringElement(localDesc, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local4 = localInput.decodeStringElement(localDesc, 4)
                    bitMask0 = bitMask0 or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        localInput.endStructure(localDesc)
        // all five fields are required
        if (0x1f != (bitMask0 and 0x1f)) {
            // If only zoneId is missing, bitMask0 is 0x17, 0x17 and 0x1f is 0x17 rather than 0x1f,
            // and the exception reports zoneId. An unknown index has already thrown
            // UnknownFieldException inside the loop.
            throwMissingFieldException(bitMask0, 0x1f, localDesc)
        }
        // The mask check means local1, local3 and local4 were each assigned, so the !! assertions
        // hold. local2 is passed on as decoded, whether or not it is null.
        return PrinonoAddressNetworkModel(local0, local1!!, local2, local3!!, local4!!)
    }

    override fun serialize(encoder: Encoder, value: PrinonoAddressNetworkModel) {
        val localDesc = descriptor
        val localOutput = encoder.beginStructure(localDesc)
        localOutput.encodeLongElement(localDesc, 0, value.id)
        localOutput.encodeStringElement(localDesc, 1, value.name)
        localOutput.encodeNullableSerializableElement(localDesc, 2, String.serializer(), value.parentName)
        localOutput.encodeStringElement(localDesc, 3, value.zoneId)
        localOutput.encodeStringElement(localDesc, 4, value.currencyCode)
        localOutput.endStructure(localDesc)
    }

    /**
     * Entry i is the serializer for index i, and parentName is the only nullable one. This array
     * must agree with the descriptor and with the decode and encode calls above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            Long.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer())

}
