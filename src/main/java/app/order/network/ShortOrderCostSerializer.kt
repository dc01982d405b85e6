/*
 * Reads and writes ShortOrderCost as a one-element structure holding the costType string. Unlike
 * the other serializers around it, it checks presence itself after decoding and calls the primary
 * constructor directly, so no mask-taking constructor is involved. The descriptor's serial name
 * differs from the class name, and the serial name is what formats see.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ShortOrderCostSerializer : GeneratedSerializer<ShortOrderCost> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.order.models.ShortOrderInfoNetworkModel.Cost",
            this,
            1,
        ).apply {
            addElement("costType", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): ShortOrderCost {
        val dec = decoder.beginStructure(descriptor)
        var field0: String? = null
        var seen1 = 0
        var done = false
        while (!done) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    // A repeated costType key overwrites field0, and bit 1 simply stays set.
                    field0 = dec.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the presence check, so the decoder has consumed the whole
        // object even when it is then rejected.
        dec.endStructure(descriptor)
        // costType is required
        if ((seen1 and 1) != 1) {
            throwMissingFieldException(seen1, 1, descriptor)
        }
        // The !! cannot fail here, because bit 1 is set only on the branch that assigned field0
        // from decodeStringElement, which returns a non-null String.
        return ShortOrderCost(costType = field0!!)
    }

    override fun serialize(encoder: Encoder, value: ShortOrderCost) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.costType)
        enc.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer())
}
