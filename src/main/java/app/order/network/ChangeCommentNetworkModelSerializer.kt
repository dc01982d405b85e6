/*
 * Reads and writes ChangeCommentNetworkModel as a structure with one required string element,
 * "comment". deserialize loops over the element indices the decoder reports, keeps the string and
 * records it in a bit mask, then hands the mask and value to the model's seen0 constructor.
 * serialize always writes the comment. The descriptor is built once and shared by both directions.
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
object ChangeCommentNetworkModelSerializer : GeneratedSerializer<ChangeCommentNetworkModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.order" +
                ".models.ChangeCommentNetworkModel",
            this,
            1
        ).apply {
            addElement("comment", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): ChangeCommentNetworkModel {
        val desc = descriptor
        val inp = decoder.beginStructure(desc)
        var comment: String? = null
        var seen = 0
        var done = true
        // The loop runs while done is true. Only DECODE_DONE sets it false, and any index other
        // than 0 throws UnknownFieldException.
        while (done) {
            when (val index = inp.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> done = false
                0 -> {
                    comment = inp.decodeStringElement(desc, 0)
                    // With a single element, bit 0 is the only bit. The mask is 0x1 once the
                    // comment was read and stays 0 if the input lacks it.
                    seen = 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        inp.endStructure(desc)
        // The comment may still be null here, which means element 0 never arrived; the mask passed
        // alongside records that.
        return ChangeCommentNetworkModel(seen0 = seen, comment = comment)
    }

    override fun serialize(encoder: Encoder, value: ChangeCommentNetworkModel) {
        val desc = descriptor
        val comp = encoder.beginStructure(desc)
        comp.encodeStringElement(desc, 0, value.comment)
        comp.endStructure(desc)
    }
}
