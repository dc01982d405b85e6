/*
 * Serializes a payment method as a required string kind and an id that may be null. Both elements
 * are declared non-optional, so serialize writes id even when it is null. deserialize records each
 * element it meets in a bit mask and passes that mask to the seen0 constructor along with the
 * values. After decoding, a null id may come from an explicit null in the input or from a missing
 * element; only bit 1 of the mask tells which.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PaymentMethodNetworkModelSerializer : GeneratedSerializer<PaymentMethodNetworkModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.order" +
                ".models.CreateOrderRequestNetworkModel.PaymentMethod",
            this,
            2
        ).apply {
            addElement("kind", false)
            addElement("id", false)
        }

    /**
     * The nullable wrapper lets id carry an explicit null, in the same index order as the
     * descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable)

    override fun deserialize(decoder: Decoder): PaymentMethodNetworkModel {
        val desc = descriptor
        val inp = decoder.beginStructure(desc)
        var kind: String? = null
        var id: String? = null
        var seen = 0
        var done = true
        while (done) {
            when (val index = inp.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> done = false
                0 -> {
                    kind = inp.decodeStringElement(desc, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // decodeNullableSerializableElement accepts a null in the input. A non-null
                    // value is read with the plain String serializer.
                    id = inp.decodeNullableSerializableElement(desc, 1, String.serializer(), id)
                    seen = seen or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        inp.endStructure(desc)
        return PaymentMethodNetworkModel(seen0 = seen, kind = kind, id = id)
    }

    override fun serialize(encoder: Encoder, value: PaymentMethodNetworkModel) {
        val desc = descriptor
        val comp = encoder.beginStructure(desc)
        comp.encodeStringElement(desc, 0, value.kind)
        // There is no shouldEncodeElementDefault check here, so a null id is written as an
        // explicit null rather than left out.
        comp.encodeNullableSerializableElement(desc, 1, String.serializer(), value.id)
        comp.endStructure(desc)
    }
}
