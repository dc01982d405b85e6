/*
 * Hand-written serializer for a rent record of eight elements, one of them a nested scooter
 * decoded with ScooterNetworkModel's own serializer. deserialize collects elements into nullable
 * locals in whatever order the decoder yields them and sets one bit per element in a mask. After
 * closing the structure it throws unless all eight keys appeared. serialize writes every element,
 * nulls included, in index order, so its output always passes the same check. childSerializers
 * lists the element serializers in descriptor index order.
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
object RentNetworkModelSerializer : GeneratedSerializer<RentNetworkModel> {
    /**
     * These element indexes drive every when branch, encode call and childSerializers entry below,
     * so reordering or adding an element means updating all of them together. Every element is
     * marked non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.scooters.models.RentNetworkModel", this, 8).apply {
        addElement("scooterId", false)
        addElement("scooter", false)
        addElement("rentId", false)
        addElement("speedLimit", false)
        addElement("alarmEnabled", false)
        addElement("changedAt", false)
        addElement("status", false)
        addElement("paymentStatus", false)
    }

    override fun deserialize(decoder: Decoder): RentNetworkModel {
        val dec = decoder.beginStructure(descriptor)
        var scooterId: String? = null
        var scooter: app.scooter.models.ScooterNetworkModel? = null
        var rentId: String? = null
        var speedLimit: Int? = null
        var alarmEnabled: Boolean? = null
        var changedAt: String? = null
        var status: String? = null
        var paymentStatus: String? = null
        // Bits 0x1 through 0x80 follow indexes 0 to 7. A key present with null, such as
        // speedLimit: null, still sets 0x8, while leaving the key out keeps it clear. For example,
        // missing only paymentStatus gives 0x7f, and 0x7f and 0xff is not 0xff, so decoding fails.
        var seen = 0
        var cc = true
        while (cc) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> cc = false
                0 -> {
                    scooterId = dec.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // The current value is passed as the previous one for use when the same key
                    // occurs again. Null is accepted here because scooter is nullable.
                    scooter = dec.decodeNullableSerializableElement(descriptor, 1, ScooterNetworkModel.serializer(), scooter)
                    seen = seen or 0x2
                }
                2 -> {
                    rentId = dec.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    speedLimit = dec.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), speedLimit)
                    seen = seen or 0x8
                }
                4 -> {
                    alarmEnabled = dec.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), alarmEnabled)
                    seen = seen or 0x10
                }
                5 -> {
                    changedAt = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), changedAt)
                    seen = seen or 0x20
                }
                6 -> {
                    status = dec.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    paymentStatus = dec.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)

        // every element is required, the nullable ones too
        if ((seen and 0xff) != 0xff) throwMissingFieldException(seen, 0xff, descriptor)

        // The !! on the four string fields cannot fail once the mask check passes, because each of
        // their bits is set only right after a non-null string is stored.
        return RentNetworkModel(
            scooterId = scooterId!!,
            scooter = scooter,
            rentId = rentId!!,
            speedLimit = speedLimit,
            alarmEnabled = alarmEnabled,
            changedAt = changedAt,
            status = status!!,
            paymentStatus = paymentStatus!!,
        )
    }

    override fun serialize(encoder: Encoder, value: RentNetworkModel) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.scooterId)
        enc.encodeNullableSerializableElement(descriptor, 1, ScooterNetworkModel.serializer(), value.scooter)
        enc.encodeStringElement(descriptor, 2, value.rentId)
        enc.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.speedLimit)
        enc.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.alarmEnabled)
        enc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.changedAt)
        enc.encodeStringElement(descriptor, 6, value.status)
        enc.encodeStringElement(descriptor, 7, value.paymentStatus)
        enc.endStructure(descriptor)
    }

    /**
     * Entries must follow descriptor order. The nullable wrappers match the four elements decoded
     * with decodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), ScooterNetworkModel.serializer().nullable, String.serializer(), Int.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer())
}
