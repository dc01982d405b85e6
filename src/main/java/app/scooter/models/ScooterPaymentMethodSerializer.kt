/*
 * Encodes and decodes a payment method entry of four elements by hand. deserialize reads elements
 * in the order the decoder reports them and tracks each one with a bit. After closing the
 * structure it throws a missing-field error unless all four keys were present, even the nullable
 * id and name. serialize writes all four in index order, and childSerializers gives the
 * per-element serializers in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.scooter.models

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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ScooterPaymentMethodSerializer : GeneratedSerializer<ScooterPaymentMethodNetworkModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.scooters.models.ScooterPaymentMethodNetworkModel", this, 4).apply {
        addElement("kind", false)
        addElement("id", false)
        addElement("name", false)
        addElement("chosen", false)
    }
    override fun deserialize(decoder: Decoder): ScooterPaymentMethodNetworkModel {
        val dec = decoder.beginStructure(descriptor)
        var kind: String? = null
        var id: String? = null
        var name: String? = null
        // false is only a placeholder. If chosen never arrives, its bit stays clear and the mask
        // check throws before this value is used.
        var chosen = false
        // Bits 1, 2, 4 and 8 stand for kind, id, name and chosen. Input with kind, id and chosen
        // but no name yields 1 or 2 or 8 = 11, and 11 and 15 = 11, so decoding fails.
        var seen = 0
        var cc = true
        while (cc) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> cc = false
                0 -> {
                    kind = dec.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // Decoding null here is allowed and still counts as present, since the bit is
                    // set whatever value comes back.
                    id = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), id)
                    seen = seen or 2
                }
                2 -> {
                    name = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), name)
                    seen = seen or 4
                }
                3 -> {
                    chosen = dec.decodeBooleanElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)

        // every element is required, the nullable ones too
        if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)

        // kind!! holds after the check because bit 1 is set only right after a string is stored in
        // kind.
        return ScooterPaymentMethodNetworkModel(
            kind = kind!!,
            id = id,
            name = name,
            chosen = chosen,
        )
    }

    override fun serialize(encoder: Encoder, value: ScooterPaymentMethodNetworkModel) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.kind)
        enc.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.id)
        enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.name)
        enc.encodeBooleanElement(descriptor, 3, value.chosen)
        enc.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, Boolean.serializer())
}
