/*
 * Converts the request model ClientBrameLinRequestNetworkModel to and from kotlinx.serialization
 * formats using ten fixed elements, all required on input. Serialize writes every element in index
 * order, and deserialize collects them into locals plus a bit mask before building the model.
 * childSerializers supplies the per-element serializers that the descriptor reads by position.
 * Compared with ClientBrameLinNetworkModelSerializer, price uses CostRequestNetworkModel and
 * carBrand comes before departureTime. There are no attachmentLimit or ticketId elements.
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

@OptIn(InternalSerializationApi::class)
object ClientBrameLinRequestNetworkModelSerializer : GeneratedSerializer<ClientBrameLinRequestNetworkModel> {
    /**
     * Every addElement passes isOptional false, so all ten keys must appear when decoding, though
     * a nullable element may carry an explicit null. Here index 6 is carBrand and index 7 is
     * departureTime, and every index below depends on this order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.intercity.models.ClientBrameLinRequestNetworkModel",
            this,
            10
        ).apply {
            addElement("depPoint", false)
            addElement("destPoint", false)
            addElement("departure", false)
            addElement("type", false)
            addElement("price", false)
            addElement("seats", false)
            addElement("carBrand", false)
            addElement("departureTime", false)
            addElement("comment", false)
            addElement("attachments", false)
        }

    /**
     * Writes all ten elements unconditionally, so null properties become explicit null entries,
     * which is what the all-required decoder below expects.
     */
    override fun serialize(encoder: Encoder, value: ClientBrameLinRequestNetworkModel) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, TicketCityNetworkModel.serializer(), value.depPoint)
            encodeNullableSerializableElement(
                descriptor,
                1,
                TicketCityNetworkModel.serializer(),
                value.destPoint
            )
            encodeNullableSerializableElement(descriptor, 2, TicketDepartureNetworkModel.serializer(), value.departure)
            encodeStringElement(descriptor, 3, value.type)
            // price goes through CostRequestNetworkModel's serializer, not
            // ClientTicketCostNetworkModel's.
            encodeNullableSerializableElement(descriptor, 4, CostRequestNetworkModel.serializer(), value.price)
            encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.seats)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.carBrand)
            encodeNullableSerializableElement(
                descriptor,
                7,
                TicketDepartureTimeNetworkModel.serializer(),
                value.departureTime
            )
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.comment)
            // An empty attachments list is written as an empty list, while null is written as an
            // explicit null, so the two stay distinct on the wire.
            encodeNullableSerializableElement(descriptor, 9, ListSerializer(String.serializer()), value.attachments)
        }
    }

    /**
     * Each recognized index fills its local and sets bit 1 shl index; for example carBrand at
     * index 6 sets 0x40. A repeated key overwrites the earlier value, and any index outside 0 to 9
     * raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): ClientBrameLinRequestNetworkModel {
        var depPoint: TicketCityNetworkModel? = null
        var destPoint: TicketCityNetworkModel? = null
        var departure: TicketDepartureNetworkModel? = null
        var type: String? = null
        var price: CostRequestNetworkModel? = null
        var seats: Int? = null
        var carBrand: String? = null
        var departureTime: TicketDepartureTimeNetworkModel? = null
        var comment: String? = null
        var attachments: List<String>? = null
        var seen = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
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
                        // type is read as a plain string with no nullable wrapper, matching the
                        // mask check and the !! below that treat it as required and non-null.
                        type = decodeStringElement(descriptor, i)
                        seen = seen or 0x8
                    }
                    4 -> {
                        price = decodeNullableSerializableElement(descriptor, 4, CostRequestNetworkModel.serializer(), price)
                        seen = seen or 0x10
                    }
                    5 -> {
                        seats = decodeNullableSerializableElement(descriptor, 5, Int.serializer(), seats)
                        seen = seen or 0x20
                    }
                    6 -> {
                        carBrand = decodeNullableSerializableElement(descriptor, 6, String.serializer(), carBrand)
                        seen = seen or 0x40
                    }
                    7 -> {
                        departureTime =
                            decodeNullableSerializableElement(descriptor, 7, TicketDepartureTimeNetworkModel.serializer(), departureTime)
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
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // every element is required
        if ((seen and 0x3ff) != 1023) {
            // 0x3ff equals 1023, one bit per element. Example: input without attachments leaves
            // 0x200 clear, so seen is 511 and the exception names attachments from the descriptor.
            throwMissingFieldException(seen, 1023, descriptor)
        }
        // The !! on depPoint and type follow from bits 0x1 and 0x8 passing the check. The
        // arguments are positional, so carBrand precedes departureTime, as in the descriptor.
        return ClientBrameLinRequestNetworkModel(
            depPoint!!,
            destPoint,
            departure,
            type!!,
            price,
            seats,
            carBrand,
            departureTime,
            comment,
            attachments
        )
    }

    /**
     * The array order must match the descriptor indices, since the descriptor looks up element
     * descriptors here by position. Entries 6 and 7 are String and
     * TicketDepartureTimeNetworkModel, to match carBrand and departureTime.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            TicketCityNetworkModel.serializer(),
            TicketCityNetworkModel.serializer().nullable,
            TicketDepartureNetworkModel.serializer().nullable,
            String.serializer(),
            CostRequestNetworkModel.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            TicketDepartureTimeNetworkModel.serializer().nullable,
            String.serializer().nullable,
            ListSerializer(String.serializer()).nullable
        )
}
