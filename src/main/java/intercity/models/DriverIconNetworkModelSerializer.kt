/*
 * Encodes and decodes DriverIconNetworkModel as two required string elements, avatarLink at index
 * 0 and name at index 1. Decoding accepts them in any order until DECODE_DONE and marks each one
 * in bitMask0. It leaves the presence check to the model's secondary constructor; unknown indices
 * throw UnknownFieldException. Encoding always writes avatarLink, then name.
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

object DriverIconNetworkModelSerializer : GeneratedSerializer<DriverIconNetworkModel> {

    /**
     * Both elements are non-optional. The order of the addElement calls fixes the indices that the
     * decode branches and encode calls rely on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.intercity.models.DriverIconNetworkModel", this, 2).apply {
        addElement("avatarLink", false)
        addElement("name", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): DriverIconNetworkModel {
        var bitMask0 = 0
        var localavatarLink: String? = null
        var localname: String? = null
        var input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    localavatarLink = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0b1
                }
                1 -> {
                    localname = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0b10
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // If both fields are present, bitMask0 is 0b11. If only name arrived, it is 0b10 and the
        // constructor throws MissingFieldException instead of building the icon.
        return DriverIconNetworkModel(bitMask0, localavatarLink, localname)
    }

    override fun serialize(encoder: Encoder, value: DriverIconNetworkModel) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.avatarLink)
        output.encodeStringElement(descriptor, 1, value.name)
        output.endStructure(descriptor)
    }
}
