/*
 * Converts ClientBrameLinNetworkModel to and from any kotlinx.serialization format by hand, one
 * element at a time. The descriptor fixes twelve element names and their indices, and serialize,
 * deserialize and childSerializers all address elements by those same indices, so all four must
 * change together. Decoding gathers values into locals and records each arrival as a bit in a
 * mask. It checks the mask and only then builds the model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package intercity.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The first eleven elements are non-optional, so every key must be present when decoding, even for
 * nullable properties (an explicit null satisfies that); ticketId may be left out.
 */
@OptIn(InternalSerializationApi::class)
object ClientBrameLinNetworkModelSerializer : GeneratedSerializer<ClientBrameLinNetworkModel> {
    /**
     * Each element's index is the position of its addElement call, so reordering these calls
     * shifts every index used below. The serial name string is what the descriptor reports,
     * including in missing-field errors.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.intercity.models.ClientBrameLinNetworkModel",
            this,
            12
        ).apply {
            addElement("depPoint", false)
            addElement("destPoint", false)
            addElement("departure", false)
            addElement("type", false)
            addElement("price", false)
            addElement("seats", false)
            addElement("departureTime", false)
            addElement("carBrand", false)
            addElement("comment", false)
            addElement("attachments", false)
            addElement("attachmentLimit", false)
            addElement("ticketId", true)
        }

    /**
     * Writes elements 0 through 10 every time, so a null property produces an explicit null entry
     * rather than an absent key, which is what the all-required check in deserialize expects.
     */
    override fun serialize(encoder: Encoder, value: ClientBrameLinNetworkModel) {
        encoder.encodeStructure(descriptor) {
            // Uses the non-nullable serializer because departurePoint is the one object-valued
            // property with no null form.
            encodeSerializableElement(descriptor, 0, TicketCityNetworkModel.serializer(), value.departurePoint)
            encodeNullableSerializableElement(
                descriptor,
                1,
                TicketCityNetworkModel.serializer(),
                value.destinationPoint
            )
            encodeNullableSerializableElement(
                descriptor,
                2,
                TicketDepartureNetworkModel.serializer(),
                value.departure
            )
            // type is non-null in the model, so it is written as a plain string with no null
            // marker.
            encodeStringElement(descriptor, 3, value.type)
            encodeNullableSerializableElement(
                descriptor,
                4,
                ClientTicketCostNetworkModel.serializer(),
                value.price
            )
            encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.seats)
            encodeNullableSerializableElement(
                descriptor,
                6,
                TicketDepartureTimeNetworkModel.serializer(),
                value.departureTime
            )
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.carBrand)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.comment)
            encodeNullableSerializableElement(
                descriptor,
                9,
                ListSerializer(String.serializer()),
                value.attachments
            )
            encodeNullableSerializableElement(descriptor, 10, Int.serializer(), value.attachmentLimit)
            // ticketId is written only when non-null, so a null ticketId leaves the key out
            // entirely and decoding then keeps the null it starts with.
            if (value.ticketId != null) encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.ticketId)
        }
    }

    /**
     * Each index from decodeElementIndex fills one local and sets bit 1 shl index in seen; for
     * example depPoint sets 0x1 and type, at index 3, sets 0x8. The current local is passed as the
     * previous value. A repeated key overwrites the local with the later value while the bit stays
     * set.
     */
    override fun deserialize(decoder: Decoder): ClientBrameLinNetworkModel {
        var depPoint: TicketCityNetworkModel? = null
        var destPoint: TicketCityNetworkModel? = null
        var departure: TicketDepartureNetworkModel? = null
        var type: String? = null
        var price: ClientTicketCostNetworkModel? = null
        var seats: Int? = null
        var departureTime: TicketDepartureTimeNetworkModel? = null
        var carBrand: String? = null
        var comment: String? = null
        var attachments: List<String>? = null
        var attachmentLimit: Int? = null
        var ticketId: String? = null
        // Bits 0 to 10 track elements 0 to 10; ticketId at index 11 sets no bit because it is
        // optional.
        var seen = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    // DECODE_DONE ends the loop when the format has no more elements for this
                    // structure.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        depPoint = decodeSerializableElement(descriptor, 0, TicketCityNetworkModel.serializer(), depPoint)
                        seen = seen or 0x1
                    }
                    1 -> {
                        destPoint =
                            decodeNullableSerializableElement(descriptor, 1, TicketCityNetworkModel.serializer(), destPoint)
                        seen = seen or 0x2
                    }
                    2 -> {
                        departure =
                            decodeNullableSerializableElement(descriptor, 2, TicketDepartureNetworkModel.serializer(), departure)
                        seen = seen or 0x4
                    }
                    3 -> {
                        type = decodeStringElement(descriptor, i)
                        seen = seen or 0x8
                    }
                    4 -> {
                        price =
                            decodeNullableSerializableElement(descriptor, 4, ClientTicketCostNetworkModel.serializer(), price)
                        seen = seen or 0x10
                    }
                    5 -> {
                        seats = decodeNullableSerializableElement(descriptor, 5, Int.serializer(), seats)
                        seen = seen or 0x20
                    }
                    6 -> {
                        departureTime =
                            decodeNullableSerializableElement(descriptor, 6, TicketDepartureTimeNetworkModel.serializer(), departureTime)
                        seen = seen or 0x40
                    }
                    7 -> {
                        carBrand = decodeNullableSerializableElement(descriptor, 7, String.serializer(), carBrand)
                        seen = seen or 0x80
                    }
                    8 -> {
                        comment = decodeNullableSerializableElement(descriptor, 8, String.serializer(), comment)
                        seen = seen or 0x100
                    }
                    9 -> {
                        attachments =
                            decodeNullableSerializableElement(descriptor, i, ListSerializer(String.serializer()), attachments)
                        seen = seen or 0x200
                    }
                    10 -> {
                        attachmentLimit = decodeNullableSerializableElement(descriptor, 10, Int.serializer(), attachmentLimit)
                        seen = seen or 0x400
                    }
                    11 -> ticketId = decodeNullableSerializableElement(descriptor, 11, String.serializer(), ticketId)
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // every element is required
        if ((seen and 0x7ff) != 2047) {
            // 0x7ff equals 2047, one bit for each of elements 0 through 10. Example: input lacking
            // only seats leaves bit 0x20 clear, so seen is 2015 and the call reports seats as
            // missing using the descriptor's names.
            throwMissingFieldException(seen, 2047, descriptor)
        }
        // The !! on depPoint and type cannot fail here, because the mask check proved elements 0
        // and 3 were decoded and both were read with non-null decoders. The arguments are
        // positional and follow the constructor order.
        return ClientBrameLinNetworkModel(
            depPoint!!,
            destPoint,
            departure,
            type!!,
            price,
            seats,
            departureTime,
            carBrand,
            comment,
            attachments,
            attachmentLimit,
            ticketId
        )
    }

    /**
     * The descriptor, built with this object, takes each element's descriptor from this array by
     * position, so entry n must be the serializer used for element n; only entries 0 and 3 are
     * non-nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            TicketCityNetworkModel.serializer(),
            TicketCityNetworkModel.serializer().nullable,
            TicketDepartureNetworkModel.serializer().nullable,
            String.serializer(),
            ClientTicketCostNetworkModel.serializer().nullable,
            Int.serializer().nullable,
            TicketDepartureTimeNetworkModel.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            ListSerializer(String.serializer()).nullable,
            Int.serializer().nullable,
            String.serializer().nullable
        )
}
