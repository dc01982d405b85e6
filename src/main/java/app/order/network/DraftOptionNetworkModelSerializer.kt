/*
 * Hand-written serializer for DraftOptionNetworkModel, a structure with a single required string
 * element, id. Serialization writes that element and closes the structure. Deserialization loops
 * over the element indices reported by the decoder and keeps the last id read. It throws on any
 * unknown index, and after the structure ends it throws a missing-field error unless id was seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object DraftOptionNetworkModelSerializer : GeneratedSerializer<DraftOptionNetworkModel> {
    override val descriptor = buildClassSerialDescriptor(
        "com.region.library.data.repositories.order.models.DraftOptionNetworkModel"
    ) { element<String>("id") }

    override fun deserialize(decoder: Decoder): DraftOptionNetworkModel {
        val dec = decoder.beginStructure(descriptor)
        var idVal: String? = null
        var seen = 0
        while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    idVal = dec.decodeStringElement(descriptor, 0)
                    // With a single element, seen can simply be set to 1 rather than combined bit
                    // by bit.
                    seen = 1
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // For an empty object, seen stays 0, 0 and 1 is 0, so this throws and reports id as
        // missing.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The assertion cannot fail, because the check above throws whenever id was not read.
        return DraftOptionNetworkModel(idVal!!)
    }

    override fun serialize(encoder: Encoder, value: DraftOptionNetworkModel) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.id)
        enc.endStructure(descriptor)
    }

    /**
     * A single entry at index 0 matches the one descriptor element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
}
