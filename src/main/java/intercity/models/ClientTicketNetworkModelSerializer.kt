/*
 * Converts ClientTicketNetworkModel to and from a structured encoding element by element, over
 * fixed indices 0 to 13. The init block builds the descriptor that names each index,
 * childSerializers gives the element serializer for each index in the same order, and serialize
 * and deserialize write and read those same indices with matching serializers. Deserialize records
 * each index it sees in a bit mask and builds the model only when all fourteen arrived, so keys
 * for nullable properties must still be present in the input, possibly holding null. The
 * file-level suppression lets the code call library-internal members such as
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package intercity.models

import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in is needed for the internal and experimental serialization types and calls this object
 * uses, such as GeneratedSerializer and PluginGeneratedSerialDescriptor.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ClientTicketNetworkModelSerializer : GeneratedSerializer<ClientTicketNetworkModel> {
    /**
     * Has no initializer; it is assigned once in the init block at the end of the object, which
     * runs before any method can read it.
     */
    override val descriptor: SerialDescriptor


    /**
     * One serializer per element in index order 0 to 13. A position here must match the addElement
     * order in init and the index used in serialize and deserialize, or element types get paired
     * with the wrong names. The nullable wrappers mark the elements that accept null: departure,
     * seats, carBrand, both dates, comment, attachments and attachmentLimit.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        TicketRouteSerializer,
        TicketDepartureNetworkModelSerializer.nullable,
        String.serializer(),
        String.serializer(),
        ClientTicketCostNetworkModelSerializer,
        Int.serializer().nullable,
        TicketDepartureTimeNetworkModelSerializer,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        ListSerializer(String.serializer()).nullable,
        Int.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: ClientTicketNetworkModel) {
        val descriptor = descriptor
        // Every element call below must sit between beginStructure and endStructure and use this
        // same descriptor.
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.ticketId)

        composite.encodeSerializableElement(
            descriptor,
            1,
            TicketRouteSerializer,
            value.route
        )

        // Departure may be null, so the nullable path is used: a null is handed to the encoder as
        // null rather than skipped here, and the format decides how it appears.
        composite.encodeNullableSerializableElement(
            descriptor,
            2,
            TicketDepartureNetworkModelSerializer,
            value.departure
        )

        composite.encodeStringElement(descriptor, 3, value.type)
        composite.encodeStringElement(descriptor, 4, value.state)
        // Price is non-null in the model, so the plain path is used; the serializer must be the
        // same one listed at index 5 of childSerializers and used in deserialize.
        composite.encodeSerializableElement(
            descriptor,
            5,
            ClientTicketCostNetworkModelSerializer,
            value.price
        )

        composite.encodeNullableSerializableElement(
            descriptor,
            6,
            Int.serializer(),
            value.seats
        )

        // Unlike departure at index 2, departureTime is non-null, so it goes through the plain
        // path.
        composite.encodeSerializableElement(
            descriptor,
            7,
            TicketDepartureTimeNetworkModelSerializer,
            value.departureTime
        )

        composite.encodeNullableSerializableElement(
            descriptor,
            8,
            String.serializer(),
            value.carBrand
        )

        // Index 9 carries creationDateTime under the element name "creationDt" set in init; index
        // 10 does the same for expireDateTime as "expireDt".
        composite.encodeNullableSerializableElement(
            descriptor,
            9,
            String.serializer(),
            value.creationDateTime
        )

        composite.encodeNullableSerializableElement(
            descriptor,
            10,
            String.serializer(),
            value.expireDateTime
        )

        composite.encodeNullableSerializableElement(
            descriptor,
            11,
            String.serializer(),
            value.comment
        )

        // A null list and an empty list are written differently: null goes through the nullable
        // path, an empty list is written as a list with no items.
        composite.encodeNullableSerializableElement(
            descriptor, 12, ListSerializer(String.serializer()), value.attachments
        )

        composite.encodeNullableSerializableElement(
            descriptor,
            13,
            Int.serializer(),
            value.attachmentLimit
        )

        composite.endStructure(descriptor)
    }

    /**
     * Reads elements in whatever order the decoder reports them, keeps each in a nullable local,
     * and builds the model only after the input structure is closed and the presence mask is
     * checked.
     */
    override fun deserialize(decoder: Decoder): ClientTicketNetworkModel {
        val descriptor = descriptor
        val composite =
            decoder.beginStructure(descriptor)
        // Each local starts as null so that an element that never appears stays null, and its
        // current value is passed back as the previous value when the element is read.
        var getTicketId: String?
        var getRoute: TicketRouteNetworkModel?
        var getDeparture: TicketDepartureNetworkModel?
        var getType: String?
        var getState: String?
        var getPrice: ClientTicketCostNetworkModel?
        var getSeats: Int?
        var getDepartureTime: TicketDepartureTimeNetworkModel?
        var getCarBrand: String?
        var getCreationDt: String?
        var getExpireDt: String?
        var getComment: String?
        var getAttachments: List<String>?
        var getAttachmentLimit: Int?
        getTicketId = null
        getRoute = null
        getDeparture = null
        getType = null
        getState = null
        getPrice = null
        getSeats = null
        getDepartureTime = null
        getCarBrand = null
        getCreationDt = null
        getExpireDt = null
        getComment = null
        getAttachments = null
        getAttachmentLimit = null
        // Bit i is set when index i is decoded; for example, after ticketId and state are read the
        // value is 1 or 16, which is 17.
        var bitCounter = 0

        decode@ while (true) {
            // Returns the index of the next element in the input, or DECODE_DONE when the
            // structure has no more.
            val decodeNext = composite.decodeElementIndex(descriptor)
            when (decodeNext) {
                0 -> {
                    getTicketId = composite.decodeStringElement(descriptor, 0)
                    bitCounter = bitCounter or 1
                }

                1 -> {
                    // The current getRoute is passed as the previous value, so if the key appears
                    // twice the decoder receives the earlier result.
                    getRoute = composite.decodeSerializableElement(
                        descriptor, 1, TicketRouteSerializer, getRoute
                    )
                    bitCounter = bitCounter or 2
                }

                2 -> {
                    // An explicit null stores null but still sets bit 4, so a null departure
                    // counts as present in the mask check.
                    getDeparture = composite.decodeNullableSerializableElement(
                        descriptor, 2, TicketDepartureNetworkModelSerializer, getDeparture
                    )
                    bitCounter = bitCounter or 4
                }

                3 -> {
                    getType = composite.decodeStringElement(descriptor, 3)
                    bitCounter = bitCounter or 8
                }

                4 -> {
                    getState = composite.decodeStringElement(descriptor, 4)
                    bitCounter = bitCounter or 16
                }

                5 -> {
                    getPrice = composite.decodeSerializableElement(
                        descriptor, 5, ClientTicketCostNetworkModelSerializer, getPrice
                    )
                    bitCounter = bitCounter or 32
                }

                6 -> {
                    getSeats =
                        composite.decodeNullableSerializableElement(
                            descriptor, 6, Int.serializer(), getSeats
                        )
                    bitCounter = bitCounter or 64
                }

                7 -> {
                    // Read through the non-null path, so once bit 128 is set getDepartureTime
                    // holds a value, unlike departure at index 2.
                    getDepartureTime = composite.decodeSerializableElement(
                        descriptor, 7, TicketDepartureTimeNetworkModelSerializer, getDepartureTime
                    )


                    bitCounter = bitCounter or 128
                }

                8 -> {
                    getCarBrand = composite.decodeNullableSerializableElement(
                        descriptor, 8, String.serializer(), getCarBrand
                    )
                    bitCounter = bitCounter or 256
                }

                9 -> {
                    getCreationDt = composite.decodeNullableSerializableElement(
                        descriptor, 9, String.serializer(), getCreationDt
                    )
                    bitCounter = bitCounter or 512
                }

                10 -> {
                    getExpireDt = composite.decodeNullableSerializableElement(
                        descriptor, 10, String.serializer(), getExpireDt
                    )
                    bitCounter = bitCounter or 1024
                }

                11 -> {
                    getComment = composite.decodeNullableSerializableElement(
                        descriptor, 11, String.serializer(), getComment
                    )
                    bitCounter = bitCounter or 2048
                }

                12 -> {
                    getAttachments =
                        composite.decodeNullableSerializableElement(
                            descriptor, 12, ListSerializer(String.serializer()), getAttachments
                        )
                    bitCounter = bitCounter or 4096
                }

                13 -> {
                    getAttachmentLimit =
                        composite.decodeNullableSerializableElement(
                            descriptor, 13, Int.serializer(), getAttachmentLimit
                        )
                    bitCounter = bitCounter or 8192
                }

                // DECODE_DONE ends the loop; the else branch rejects any other index outside 0 to
                // 13 with UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> {
                    break@decode
                }

                else -> throw UnknownFieldException(decodeNext)
            }
        }

        // The structure is closed before the mask check, so the missing-field error is raised only
        // after the whole input object has been read.
        composite.endStructure(descriptor)

        // все 14 полей обязательны
        if ((bitCounter and 16383) != 16383) {
            // 16383 is 1 + 2 + ... + 8192, every bit for indices 0 to 13. If only attachmentLimit
            // is absent, bitCounter is 8191, the AND gives 8191, not 16383, and the call fails
            // with the seen bits, the expected mask and the descriptor.
            throwMissingFieldException(bitCounter, 16383, descriptor)
        }

        // The mask check ensures each non-null property's index was decoded through a path that
        // returns non-null, so none of these non-null assertions can throw; nullable properties
        // pass through as decoded.
        return ClientTicketNetworkModel(
            ticketId = getTicketId!!,
            route = getRoute!!,
            departure = getDeparture,
            type = getType!!,
            state = getState!!,
            price = getPrice!!,
            seats = getSeats,
            departureTime = getDepartureTime!!,

            carBrand = getCarBrand,
            creationDateTime = getCreationDt,
            expireDateTime = getExpireDt,
            comment = getComment,
            attachments = getAttachments,
            attachmentLimit = getAttachmentLimit
        )
    }

    init {
        val serialDesc = PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.intercity.models.ClientTicketNetworkModel",
            this, 14
        )
        // The order of these calls fixes the indices: ticketId is 0 and attachmentLimit is 13. The
        // false argument marks the element as not optional, matching the all-bits requirement in
        // deserialize.
        serialDesc.addElement("ticketId", false)
        serialDesc.addElement("route", false)
        serialDesc.addElement("departure", false)
        serialDesc.addElement("type", false)
        serialDesc.addElement("state", false)
        serialDesc.addElement("price", false)
        serialDesc.addElement("seats", false)
        serialDesc.addElement("departureTime", false)
        serialDesc.addElement("carBrand", false)
        serialDesc.addElement("creationDt", false)
        serialDesc.addElement("expireDt", false)
        serialDesc.addElement("comment", false)
        serialDesc.addElement("attachments", false)
        serialDesc.addElement("attachmentLimit", false)
        // The descriptor is assigned only after all fourteen elements are added.
        descriptor = serialDesc
    }
}
