/*
 * Serializer for the payment state record of five elements: currency, optional bonus and debt
 * amounts, a list of payment methods and a state string. The list element is handled by the
 * serializer at index 3 of ScooterPaymentStateNetworkModel's companion array childSerializers.
 * deserialize, serialize and childSerializers all read that entry, so the three stay in step.
 * deserialize marks each arriving element in a bitmask and, after closing the structure, throws
 * unless all five keys appeared. serialize writes all five in index order.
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
object ScooterPaymentStateNetworkModelSerializer : GeneratedSerializer<ScooterPaymentStateNetworkModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.scooters.models.ScooterPaymentStateNetworkModel", this, 5).apply {
        addElement("currency", false)
        addElement("usedBonuses", false)
        addElement("debtAmount", false)
        addElement("methods", false)
        addElement("state", false)
    }
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ScooterPaymentStateNetworkModel {
        val dec = decoder.beginStructure(descriptor)
        // The array is typed KSerializer<*>, so the cast below is not checked at runtime under
        // generic erasure. The entry at index 3 must really serialize
        // List<ScooterPaymentMethodNetworkModel>.
        val childSerializers = ScooterPaymentStateNetworkModel.childSerializers
        var currency: String? = null
        var usedBonuses: Int? = null
        var debtAmount: Long? = null
        var methods: List<app.scooter.models.ScooterPaymentMethodNetworkModel>? = null
        var state: String? = null
        // Bits 0x1 to 0x10 follow indexes 0 to 4. Input lacking only state gives 0xf, which
        // differs from 0x1f, so the check throws.
        var seen = 0
        var cc = true
        while (cc) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> cc = false
                0 -> {
                    currency = dec.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    usedBonuses = dec.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), usedBonuses)
                    seen = seen or 0x2
                }
                2 -> {
                    debtAmount = dec.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), debtAmount)
                    seen = seen or 0x4
                }
                3 -> {
                    // Unlike usedBonuses and debtAmount, methods goes through the non-nullable
                    // decode call with the list serializer, passing the list decoded so far as the
                    // previous value.
                    methods = dec.decodeSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<List<ScooterPaymentMethodNetworkModel>>, methods)
                    seen = seen or 0x8
                }
                4 -> {
                    state = dec.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)

        // every element is required, the nullable ones too
        if ((seen and 0x1f) != 0x1f) throwMissingFieldException(seen, 0x1f, descriptor)

        // The !! on currency, methods and state hold after the mask check, since each bit is set
        // only right after that local receives a non-null value.
        return ScooterPaymentStateNetworkModel(
            currency = currency!!,
            usedBonuses = usedBonuses,
            debtAmount = debtAmount,
            methods = methods!!,
            state = state!!,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ScooterPaymentStateNetworkModel) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.currency)
        enc.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.usedBonuses)
        enc.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.debtAmount)
        enc.encodeSerializableElement(descriptor, 3, ScooterPaymentStateNetworkModel.childSerializers[3] as KSerializer<List<ScooterPaymentMethodNetworkModel>>, value.methods)
        enc.encodeStringElement(descriptor, 4, value.state)
        enc.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer().nullable, Long.serializer().nullable, ScooterPaymentStateNetworkModel.childSerializers[3], String.serializer())
}
