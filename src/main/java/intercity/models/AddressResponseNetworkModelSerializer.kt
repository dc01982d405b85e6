/*
 * Converts AddressResponseNetworkModel to and from any kotlinx.serialization format as a
 * four-element structure: name, distance, components and position at indices 0 to 3. Decoding
 * loops on decodeElementIndex, so fields may arrive in any order, and records each one seen as a
 * bit in bitMask0. The model's secondary constructor then turns a missing bit into
 * MissingFieldException. Encoding writes all four elements in index order, so the descriptor,
 * childSerializers and both methods must keep the same indices.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package intercity.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AddressResponseNetworkModelSerializer : GeneratedSerializer<AddressResponseNetworkModel> {

    /**
     * Each element is added with false for optional, so input must supply all four. The order of
     * the addElement calls fixes the indices used below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.intercity.models.AddressResponseNetworkModel", this, 4).apply {
        addElement("name", false)
        addElement("distance", false)
        addElement("components", false)
        addElement("position", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer(), AddressResponseNetworkModel.childSerializers[2]!!, AddressPositionResponseNetworkModel.serializer())

    override fun deserialize(decoder: Decoder): AddressResponseNetworkModel {
        var bitMask0 = 0
        var localname: String? = null
        var localdistance: Int = 0
        var localcomponents: List<AddressComponentResponseNetworkModel>? = null
        var localposition: AddressPositionResponseNetworkModel? = null
        var input = decoder.beginStructure(descriptor)
        // Runs until the decoder reports DECODE_DONE; an index outside 0..3 throws
        // UnknownFieldException. If a key repeats, the later read replaces the earlier one and the
        // bit stays set.
        loop@ while (true) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    localname = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0b1
                }
                1 -> {
                    localdistance = input.decodeIntElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0b10
                }
                2 -> {
                    // The current list is passed back in, so a format that merges repeated
                    // elements can build on what was already read.
                    localcomponents = input.decodeSerializableElement(descriptor, 2, AddressResponseNetworkModel.childSerializers[2] as KSerializer<List<AddressComponentResponseNetworkModel>>, localcomponents)
                    bitMask0 = bitMask0 or 0b100
                }
                3 -> {
                    localposition = input.decodeSerializableElement(descriptor, 3, AddressPositionResponseNetworkModel.serializer(), localposition)
                    bitMask0 = bitMask0 or 0b1000
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // With every field present, bitMask0 is 0b1111 (15), the value the constructor checks. For
        // example, a missing position leaves 0b0111 and the constructor throws, even though
        // distance has a default of 0.
        return AddressResponseNetworkModel(bitMask0, localname, localdistance, localcomponents, localposition)
    }

    override fun serialize(encoder: Encoder, value: AddressResponseNetworkModel) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeIntElement(descriptor, 1, value.distance)
        output.encodeSerializableElement(descriptor, 2, AddressResponseNetworkModel.childSerializers[2] as KSerializer<List<AddressComponentResponseNetworkModel>>, value.components)
        output.encodeSerializableElement(descriptor, 3, AddressPositionResponseNetworkModel.serializer(), value.position)
        output.endStructure(descriptor)
    }
}
