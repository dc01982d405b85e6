/*
 * Converts CostNetworkModel2 to and from a four-element structure: costType, amount, currencyCode
 * and a nullable autoApplyDriverWithSameCost string. deserialize takes elements in whatever order
 * the decoder supplies and sets one bit per element in seen1. It then hands the mask and the raw
 * values to a CostNetworkModel2 constructor, with no checks done here. serialize writes all four
 * elements in index order each time, the last one even when null. The descriptor, the decode
 * branches, the encode calls and childSerializers must stay aligned index by index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CreateOrderCostSerializer : GeneratedSerializer<CostNetworkModel2> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.order.models.CreateOrderRequestNetworkModel.Cost",
            this,
            4,
        ).apply {
            addElement("costType", isOptional = false)
            addElement("amount", isOptional = false)
            addElement("currencyCode", isOptional = false)
            addElement("autoApplyDriverWithSameCost", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): CostNetworkModel2 {
        val dec = decoder.beginStructure(descriptor)
        var field0: String? = null
        // amount starts at 0L because a Long has no null, so only bit 2 of seen1 tells a decoded
        // zero from an absent amount.
        var field1 = 0L
        var field2: String? = null
        var field3: String? = null
        var seen1 = 0
        var done = false
        while (!done) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    field0 = dec.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 1
                }
                1 -> {
                    field1 = dec.decodeLongElement(descriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    field2 = dec.decodeStringElement(descriptor, 2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    // Element 3 is marked required but is decoded as nullable, so an explicit null
                    // still sets bit 8; when all four elements arrive, seen1 is 1+2+4+8 = 15.
                    field3 = dec.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        field3
                    )
                    seen1 = seen1 or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return CostNetworkModel2(
            seen1,
            field0,
            field1,
            field2,
            field3,
        )
    }

    override fun serialize(encoder: Encoder, value: CostNetworkModel2) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.costType)
        enc.encodeLongElement(descriptor, 1, value.amount)
        enc.encodeStringElement(descriptor, 2, value.currencyCode)
        enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.autoApplyDriverWithSameCost)
        enc.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        // The nullable wrapper on the fourth entry matches the nullable decode and encode of index
        // 3; the other three entries are plain.
        return arrayOf(stringSerializer, Long.serializer(), stringSerializer, stringSerializer.nullable)
    }
}
