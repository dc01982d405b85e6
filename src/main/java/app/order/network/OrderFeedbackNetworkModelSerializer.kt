/*
 * Serializes order feedback: an int rate, a list of preset comments encoded one by one with
 * PresetCommentNetworkModelSerializer, and an optional, nullable custom comment. deserialize reads
 * elements in decoder order, keeps a bit mask of those seen and calls the constructor with that
 * mask as seen1. serialize always writes rate and the preset list. It writes the custom comment
 * only when it is non-null or when the format asks for default values. Only customComment is
 * declared optional in the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object OrderFeedbackNetworkModelSerializer : GeneratedSerializer<OrderFeedbackNetworkModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.region.library.data.repositories.order.models.OrderFeedbackNetworkModel", this, 3).apply {
            addElement("rate", false)
            addElement("presetComments", false)
            // Because this element is marked optional, a decoder may leave it out. It then stays
            // null and bit 2 stays clear.
            addElement("customComment", true)
        }

    /**
     * The third serializer is nullable to match customComment's String? type. deserialize instead
     * passes the plain String serializer to decodeNullableSerializableElement, which handles the
     * null itself.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), ListSerializer(PresetCommentNetworkModelSerializer), String.serializer().nullable)

    override fun deserialize(decoder: Decoder): OrderFeedbackNetworkModel {
        val desc = descriptor
        val inp = decoder.beginStructure(desc)
        var rate = 0
        var presetComments: List<PresetCommentNetworkModel>? = null
        var customComment: String? = null
        var seen = 0
        var done = true
        while (done) {
            // -1 is the value of CompositeDecoder.DECODE_DONE, the same end signal the other
            // serializers match by name.
            when (val index = inp.decodeElementIndex(desc)) {
                -1 -> done = false
                0 -> {
                    rate = inp.decodeIntElement(desc, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    presetComments = inp.decodeSerializableElement(desc, 1, ListSerializer(PresetCommentNetworkModelSerializer), presetComments)
                    seen = seen or 0x2
                }
                2 -> {
                    customComment = inp.decodeNullableSerializableElement(desc, 2, String.serializer(), customComment)
                    seen = seen or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        inp.endStructure(desc)
        // The arguments are named, so their order here differs from the constructor's parameters
        // without any effect.
        return OrderFeedbackNetworkModel(customComment = customComment, seen1 = seen, rate = rate, presetComments = presetComments)
    }

    override fun serialize(encoder: Encoder, value: OrderFeedbackNetworkModel) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeIntElement(desc, 0, value.rate)
        val presetComments = value.presetComments
        output.encodeSerializableElement(desc, 1, ListSerializer(PresetCommentNetworkModelSerializer), presetComments)
        val customComment = value.customComment
        // With a format that does not encode defaults, a null custom comment is left out entirely,
        // while a non-null one is always written. For example, customComment = null gives output
        // holding only rate and presetComments.
        if (output.shouldEncodeElementDefault(desc, 2) || customComment != null)
            output.encodeNullableSerializableElement(desc, 2, String.serializer(), customComment)
        output.endStructure(desc)
    }
}
