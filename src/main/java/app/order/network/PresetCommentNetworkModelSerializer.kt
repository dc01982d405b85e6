/*
 * Serializes a preset comment as two required strings, text and imageLink. deserialize loops over
 * the indices the decoder returns and stores each string. It ORs that element's bit into a mask
 * (0x1 for text, 0x2 for imageLink) and builds the model through its seen0 constructor. serialize
 * writes both strings in index order. OrderFeedbackNetworkModelSerializer wraps this object in a
 * ListSerializer for its preset comment list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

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

@OptIn(InternalSerializationApi::class)
object PresetCommentNetworkModelSerializer : GeneratedSerializer<PresetCommentNetworkModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.region.library.data.repositories.order.models.PresetCommentNetworkModel", this, 2).apply {
            addElement("text", false)
            addElement("imageLink", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): PresetCommentNetworkModel {
        val desc = descriptor
        val inp = decoder.beginStructure(desc)
        // Both values start null and stay null only when their element was not in the input, which
        // the mask records. If only text is read, seen = 0x1; if both are read, seen = 0x3.
        var text: String? = null
        var imageLink: String? = null
        var seen = 0
        var done = true
        while (done) {
            when (val index = inp.decodeElementIndex(desc)) {
                // The loop ends only on DECODE_DONE. An index outside 0..1 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> done = false
                0 -> {
                    text = inp.decodeStringElement(desc, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    imageLink = inp.decodeStringElement(desc, 1)
                    seen = seen or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        inp.endStructure(desc)
        return PresetCommentNetworkModel(seen0 = seen, text = text, imageLink = imageLink)
    }

    override fun serialize(encoder: Encoder, value: PresetCommentNetworkModel) {
        val desc = descriptor
        val comp = encoder.beginStructure(desc)
        // encodeStringElement takes a non-null String, so both properties are written as plain
        // strings with no null form.
        comp.encodeStringElement(desc, 0, value.text)
        comp.encodeStringElement(desc, 1, value.imageLink)
        comp.endStructure(desc)
    }
}
