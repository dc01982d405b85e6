/*
 * Serializer for the sessions record, whose two list elements may both be absent. deserialize
 * takes rents and bookings in any order and replaces a missing one with an empty list, with no
 * required-field check. serialize omits a list that is empty unless the encoder asks for defaults.
 * Both directions and childSerializers take the list serializers from SessionsNetworkModel's
 * companion array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.scooter.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SessionsNetworkModelSerializer : GeneratedSerializer<SessionsNetworkModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.scooters.models.SessionsNetworkModel", this, 2).apply {
        // true marks both elements optional in the descriptor, matching the empty-list fallbacks
        // in deserialize and the conditional writes in serialize.
        addElement("rents", true)
        addElement("bookings", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SessionsNetworkModel {
        val dec = decoder.beginStructure(descriptor)
        val childSerializers = SessionsNetworkModel.childSerializers
        var rents: List<RentNetworkModel>? = null
        var bookings: List<BookingNetworkModel>? = null
        var cc = true
        while (cc) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> cc = false
                0 -> rents = dec.decodeSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<List<RentNetworkModel>>, rents)
                1 -> bookings = dec.decodeSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<List<BookingNetworkModel>>, bookings)
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)

        // A key that never appeared leaves its local null, so the Elvis falls back to emptyList().
        // An input with only bookings yields an empty rents list.
        return SessionsNetworkModel(
            rents = rents ?: emptyList(),
            bookings = bookings ?: emptyList(),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SessionsNetworkModel) {
        val enc = encoder.beginStructure(descriptor)
        val childSerializers = SessionsNetworkModel.childSerializers
        // With a format that does not encode defaults, shouldEncodeElementDefault is false, so an
        // empty rents list is skipped. A list with one entry differs from emptyList() and is
        // written.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.rents != emptyList<RentNetworkModel>()) enc.encodeSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<List<RentNetworkModel>>, value.rents)
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.bookings != emptyList<BookingNetworkModel>()) enc.encodeSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<List<BookingNetworkModel>>, value.bookings)
        enc.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(SessionsNetworkModel.childSerializers[0], SessionsNetworkModel.childSerializers[1])
}
