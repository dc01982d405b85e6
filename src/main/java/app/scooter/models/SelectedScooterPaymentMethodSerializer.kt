/*
 * Writes and reads a selected payment method as three elements by hand. deserialize records each
 * element that arrives in a bitmask and, once the structure is closed, throws unless kind, id and
 * useBonuses were all present. serialize always writes the three in index order, nulls included.
 * childSerializers returns the element serializers in the same order.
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
object SelectedScooterPaymentMethodSerializer : GeneratedSerializer<SelectedScooterPaymentMethodNetworkModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.scooters.models.SelectedScooterPaymentMethodNetworkModel", this, 3).apply {
        addElement("kind", false)
        addElement("id", false)
        addElement("useBonuses", false)
    }
    override fun deserialize(decoder: Decoder): SelectedScooterPaymentMethodNetworkModel {
        val dec = decoder.beginStructure(descriptor)
        var kind: String? = null
        var id: String? = null
        var useBonuses: Boolean? = null
        // Bits 1, 2 and 4 map to kind, id and useBonuses, and a key sent as null still sets its
        // bit. Input with only kind and id gives 3, and 3 and 7 = 3, so decoding throws. The false
        // default of the two-argument constructor is never reached from here.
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
                    id = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), id)
                    seen = seen or 2
                }
                2 -> {
                    useBonuses = dec.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), useBonuses)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)

        // every element is required, the nullable ones too
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)

        // The primary constructor is called, so a decoded null useBonuses stays null rather than
        // becoming false. kind!! holds because bit 1 is set only after a string is stored.
        return SelectedScooterPaymentMethodNetworkModel(
            kind = kind!!,
            id = id,
            useBonuses = useBonuses,
        )
    }

    override fun serialize(encoder: Encoder, value: SelectedScooterPaymentMethodNetworkModel) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.kind)
        enc.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.id)
        enc.encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.useBonuses)
        enc.endStructure(descriptor)
    }

    /**
     * Nullable wrappers sit at indexes 1 and 2, matching the elements decoded and encoded through
     * the nullable calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, Boolean.serializer().nullable)
}
