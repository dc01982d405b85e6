/*
 * Converts ClientTicketRequestNetworkModel to and from a structured encoding element by element,
 * over indices 0 to 12. The descriptor built in init supplies the element names, childSerializers
 * the element types, and serialize and deserialize walk the same indices with the same
 * serializers. Deserialize collects values into nullable locals and marks each index it sees in a
 * thirteen-bit mask. It builds the model only when every index was present, so keys for nullable
 * properties must appear in the input even when their value is null. Suppressing visibility errors
 * for the file lets it call library-internal members such as throwMissingFieldException.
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
 * Same layout as ClientTicketNetworkModelSerializer for indices 0..12, but index 5 uses
 * CostRequestNetworkModel.serializer() and there is no attachmentLimit element. Indices must agree across
 * childSerializers, serialize, deserialize and init.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ClientTicketRequestNetworkModelSerializer :
    GeneratedSerializer<ClientTicketRequestNetworkModel> {
    /**
     * Has no initializer; the init block at the end of the object assigns it before any method can
     * read it.
     */
    override val descriptor: SerialDescriptor


    /**
     * Entry positions must match the addElement order in init. Price at index 5 is the serializer
     * obtained from CostRequestNetworkModel's companion, the same one serialize and deserialize
     * use there.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        TicketRouteSerializer,
        TicketDepartureNetworkModelSerializer.nullable,
        String.serializer(),
        String.serializer(),
        CostRequestNetworkModel.serializer(),
        Int.serializer().nullable,
        TicketDepartureTimeNetworkModelSerializer,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        ListSerializer(String.serializer()).nullable
    )

    /**
     * Writes all thirteen elements in index order. Nullable properties go through the nullable
     * path, so a null is handed to the encoder rather than skipped here.
     */
    override fun serialize(encoder: Encoder, value: ClientTicketRequestNetworkModel) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        composite.encodeStringElement(serialDesc, 0, value.ticketId)
        composite.encodeSerializableElement(
            serialDesc, 1, TicketRouteSerializer,
            value.route
        )
        composite.encodeNullableSerializableElement(
            serialDesc, 2, TicketDepartureNetworkModelSerializer,
            value.departure
        )
        composite.encodeStringElement(serialDesc, 3, value.type)
        composite.encodeStringElement(serialDesc, 4, value.state)
        // Price is non-null in this model, so the plain path is used; changing its serializer
        // means changing it here, at index 5 of childSerializers and in deserialize.
        composite.encodeSerializableElement(
            serialDesc, 5,
            CostRequestNetworkModel.serializer(), value.price
        )
        composite.encodeNullableSerializableElement(
            serialDesc, 6, Int.serializer(),
            value.seats
        )
        // Written through the non-null path, unlike departure at index 2.
        composite.encodeSerializableElement(
            serialDesc, 7,
            TicketDepartureTimeNetworkModelSerializer, value.departureTime
        )
        composite.encodeNullableSerializableElement(
            serialDesc, 8, String.serializer(),
            value.carBrand
        )
        // Index 9 is written under the element name "creationDt" and index 10 under "expireDt", as
        // set in init.
        composite.encodeNullableSerializableElement(
            serialDesc, 9, String.serializer(),
            value.creationDateTime
        )
        composite.encodeNullableSerializableElement(
            serialDesc, 10, String.serializer(),
            value.expireDateTime
        )
        composite.encodeNullableSerializableElement(
            serialDesc, 11, String.serializer(),
            value.comment
        )
        composite.encodeNullableSerializableElement(
            serialDesc, 12, ListSerializer(String.serializer()),
            value.attachments
        )
        // Closes the structure opened above with the same descriptor.
        composite.endStructure(serialDesc)
    }

    /**
     * Reads elements in any order the decoder reports, keeps them in nullable locals, and
     * constructs the model only after the structure is closed and every index has been seen.
     */
    override fun deserialize(decoder: Decoder): ClientTicketRequestNetworkModel {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)
        // Each local starts as null and is passed back as the previous value when its element is
        // read, so a repeated key gives the decoder the earlier result.
        var getTicketId: String?
        var getRoute: TicketRouteNetworkModel?
        var getDeparture: TicketDepartureNetworkModel?
        var getType: String?
        var getState: String?
        var getPrice: CostRequestNetworkModel?
        var getSeats: Int?
        var getDepartureTime: TicketDepartureTimeNetworkModel?
        var getCarBrand: String?
        var getCreationDt: String?
        var getExpireDt: String?
        var getComment: String?
        var getAttachments: List<String>?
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
        // Bit i is set when index i is decoded; for example, after ticketId, route and price the
        // value is 1 or 2 or 32, which is 35.
        var bitCounter = 0

        decode@ while (true) {
            // Yields the next element index, or DECODE_DONE at the end of the structure.
            val decodeNext = composite.decodeElementIndex(serialDesc)
            when (decodeNext) {
                0 -> {
                    getTicketId = composite.decodeStringElement(serialDesc, 0)
                    bitCounter = bitCounter or 1
                }

                1 -> {
                    getRoute = composite.decodeSerializableElement(
                        serialDesc, 1, TicketRouteSerializer, getRoute
                    )
                    bitCounter = bitCounter or 2
                }

                2 -> {
                    // An explicit null stores null yet still sets bit 4, so a null departure
                    // counts as present.
                    getDeparture = composite.decodeNullableSerializableElement(
                        serialDesc, 2, TicketDepartureNetworkModelSerializer, getDeparture
                    )
                    bitCounter = bitCounter or 4
                }

                3 -> {
                    getType = composite.decodeStringElement(serialDesc, 3)
                    bitCounter = bitCounter or 8
                }

                4 -> {
                    getState = composite.decodeStringElement(serialDesc, 4)
                    bitCounter = bitCounter or 16
                }

                5 -> {
                    // Read through the non-null path, so after bit 32 is set getPrice holds a
                    // value.
                    getPrice = composite.decodeSerializableElement(
                        serialDesc, 5, CostRequestNetworkModel.serializer(), getPrice
                    )
                    bitCounter = bitCounter or 32
                }

                6 -> {
                    getSeats =
                        composite.decodeNullableSerializableElement(
                            serialDesc, 6, Int.serializer(), getSeats
                        )
                    bitCounter = bitCounter or 64
                }

                7 -> {
                    // Non-null path, so getDepartureTime holds a value once bit 128 is set.
                    getDepartureTime = composite.decodeSerializableElement(
                        serialDesc, 7, TicketDepartureTimeNetworkModelSerializer, getDepartureTime
                    )


                    bitCounter = bitCounter or 128
                }

                8 -> {
                    getCarBrand = composite.decodeNullableSerializableElement(
                        serialDesc, 8, String.serializer(), getCarBrand
                    )
                    bitCounter = bitCounter or 256
                }

                9 -> {
                    getCreationDt = composite.decodeNullableSerializableElement(
                        serialDesc, 9, String.serializer(), getCreationDt
                    )
                    bitCounter = bitCounter or 512
                }

                10 -> {
                    getExpireDt = composite.decodeNullableSerializableElement(
                        serialDesc, 10, String.serializer(), getExpireDt
                    )
                    bitCounter = bitCounter or 1024
                }

                11 -> {
                    getComment = composite.decodeNullableSerializableElement(
                        serialDesc, 11, String.serializer(), getComment
                    )
                    bitCounter = bitCounter or 2048
                }

                12 -> {
                    getAttachments =
                        composite.decodeNullableSerializableElement(
                            serialDesc, 12, ListSerializer(String.serializer()), getAttachments
                        )
                    bitCounter = bitCounter or 4096
                }

                // DECODE_DONE stops the loop; any other index outside 0 to 12 reaches the else
                // branch and raises UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> {
                    break@decode
                }

                else -> throw UnknownFieldException(decodeNext)
            }
        }

        // The structure is closed before the mask check, so the whole input object is read first.
        composite.endStructure(serialDesc)

        // все 13 полей обязательны
        if ((bitCounter and 8191) != 8191) {
            // 8191 is 1 + 2 + ... + 4096, every bit for indices 0 to 12. If comment is absent,
            // bitCounter is 8191 - 2048 = 6143, the check fails, and the call gets the seen bits,
            // the expected mask and the descriptor.
            throwMissingFieldException(bitCounter, 8191, serialDesc)
        }

        // After the mask check, each non-null property was read through a non-null path, so these
        // assertions cannot throw; nullable properties are passed as decoded.
        return ClientTicketRequestNetworkModel(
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
            attachments = getAttachments
        )
    }

    /**
     * Builds the thirteen-element descriptor; passing this lets it pair each name with the
     * childSerializers entry at the same position.
     */
    init {
        val serialDesc = PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.intercity.models.ClientTicketRequestNetworkModel",
            this, 13
        )
        // Call order fixes the indices, from ticketId at 0 to attachments at 12. The false
        // argument marks each element as not optional, in line with the all-bits check in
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
        // Assigned only after all thirteen elements are added.
        descriptor = serialDesc
    }
}
