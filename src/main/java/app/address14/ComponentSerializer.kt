/*
 * Encodes Component as a name string at index 0 and an int level at index 1, and decodes it back
 * from those two elements in any order. deserialize tracks which elements arrived in a two-bit
 * mask and throws a missing-field error unless both did. Nothing is shared between calls.
 */
package app.address14

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ComponentSerializer : GeneratedSerializer<Component> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.region.library.data.repositories.user.models.FavoriteOrderAddress.Address.Component") {
        element<String>("name")
        element<Int>("level")
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer())
    override fun serialize(encoder: Encoder, value: Component) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeIntElement(descriptor, 1, value.level)
        }
    }
    override fun deserialize(decoder: Decoder): Component = decoder.decodeStructure(descriptor) {
        var name: String? = null
        // level needs a starting value because it is a primitive Int. That 0 never reaches
        // Component, because a missing level fails the mask check.
        var level: Int = 0
        // Bit per element read; both elements are required
        var seen = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    name = decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    level = decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw SerializationException("Unknown index: $index")
            }
        }
        // Example: input with only name gives seen = 1; 1 and 3 is 1, not 3, so decoding stops
        // here.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // name!! holds, because bit 0 is set only right after name is assigned.
        Component(name!!, level)
    }
}
