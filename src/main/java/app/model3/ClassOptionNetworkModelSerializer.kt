/*
 * Converts ClassOptionNetworkModel to and from a structure with two required strings, id at index
 * 0 and name at index 1. Serialize writes both in index order. Deserialize accepts them in any
 * order and tracks arrivals in a bitmask before building the model. The suppression lets the file
 * call kotlinx.serialization internals such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model3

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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ClassOptionNetworkModelSerializer : GeneratedSerializer<ClassOptionNetworkModel> {
    /**
     * Both elements are registered as non-optional, which is why deserialize demands both bits in
     * seen.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.region.library.domain.models.ClassOptionNetworkModel",  // unique name
        this, // generated serializer instance
        2        // number of properties
    ).apply {
        addElement("id", false)   // (name, isOptional)
        addElement("name", false)
    }

    /**
     * Element serializers listed in descriptor index order, both plain strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())


    override fun deserialize(decoder: Decoder): ClassOptionNetworkModel {
        val dec = decoder.beginStructure(descriptor)
        var id: String? = null
        var name: String? = null
        // Bit 0 records id and bit 1 records name; a repeated key overwrites the value and leaves
        // its bit set.
        var seen = 0
        var shouldRead = true
        while (shouldRead) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldRead = false
                0 -> {
                    id = dec.decodeStringElement(descriptor, index)
                    seen = seen or 0b01
                }

                1 -> {
                    name = dec.decodeStringElement(descriptor, index)
                    seen = seen or 0b10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Example: input holding only id leaves seen at 0b01, so this throws and reports name as
        // missing. Since a bit is set only when its value was stored, the non-null assertions
        // below cannot fail.
        if (seen != 0b11) throwMissingFieldException(seen, 0b11, descriptor)
        return ClassOptionNetworkModel(id!!, name!!)
    }

    /**
     * Writes id then name, matching descriptor indices 0 and 1.
     */
    override fun serialize(encoder: Encoder, value: ClassOptionNetworkModel) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.id)
        enc.encodeStringElement(descriptor, 1, value.name)
        enc.endStructure(descriptor)
    }
}
