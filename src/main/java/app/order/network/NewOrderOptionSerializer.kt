/*
 * Converts Option to and from a three-element structure of id, name and isSelected, all required
 * and all written on every encode. deserialize records the elements it reads in a mask. It passes
 * that mask as the second constructor argument, where Option checks that all three bits are set
 * before using the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object NewOrderOptionSerializer : GeneratedSerializer<Option> {
    /**
     * The serial name is a plain string and differs from this class's Kotlin package.
     */
    override val descriptor: SerialDescriptor = run {
        val elementsCount = 3
        PluginGeneratedSerialDescriptor("com.region.library.data.repositories.order.models.NewOrderNetworkModel.Option", this, elementsCount).apply {
            addElement("id", isOptional = false)
            addElement("name", isOptional = false)
            addElement("isSelected", isOptional = false)
        }
    }

    override fun serialize(encoder: Encoder, value: Option) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.id)
        compositeOutput.encodeStringElement(descriptor, 1, value.name)
        compositeOutput.encodeBooleanElement(descriptor, 2, value.isSelected)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Option {
        val compositeInput = decoder.beginStructure(descriptor)

        // Bits 0x1, 0x2 and 0x4 mark id, name and isSelected; reading all three gives 7, the value
        // Option's constructor demands.
        var bitMask0 = 0

        var local0: String? = null
        var local1: String? = null
        // isSelected starts as false, but a missing one still fails, since its mask bit stays
        // clear.
        var local2 = false
        var readAll = false
        while (!readAll) {
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    readAll = true
                }
                0 -> {
                    local0 = compositeInput.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = compositeInput.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = compositeInput.decodeBooleanElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                else -> { throw UnknownFieldException(index) }
            }
        }
        compositeInput.endStructure(descriptor)

        // Argument order is id, mask, name, isSelected, matching Option's secondary constructor
        // rather than the field order.
        return Option(
            local0,
            bitMask0,
            local1,
            local2
        )
    }

    /**
     * Same order as the descriptor: two strings, then a Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), Boolean.serializer())
    }
}
