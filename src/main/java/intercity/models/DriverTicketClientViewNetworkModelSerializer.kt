/*
 * Encodes and decodes DriverTicketClientViewNetworkModel as an eleven-element structure in
 * constructor order. Nested values go to TicketRouteSerializer, DriverIconNetworkModelSerializer,
 * DriverTicketCostNetworkModelSerializer and TicketDepartureTimeNetworkModelSerializer. Decoding
 * loops over decodeElementIndex until DECODE_DONE, fills one nullable local and one bit of
 * bitMask0 per element, and hands all of them to the model's mask-checking constructor. Encoding
 * writes elements 0 to 10 in order. The descriptor, childSerializers and both methods share one
 * index order, so a new field must go into all four at the same position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package intercity.models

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

object DriverTicketClientViewNetworkModelSerializer : GeneratedSerializer<DriverTicketClientViewNetworkModel> {

    /**
     * Eleven elements, all marked non-optional, so each key must appear in the input even where
     * its value may be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.intercity.models.DriverTicketClientViewNetworkModel", this, 11).apply {
        addElement("ticketId", false)
        addElement("route", false)
        addElement("icon", false)
        addElement("salonPrice", false)
        addElement("slotPrice", false)
        addElement("seats", false)
        addElement("carBrand", false)
        addElement("departureTime", false)
        addElement("creationDt", false)
        addElement("comment", false)
        addElement("phone", false)
    }

    /**
     * The slots follow the descriptor indices. Both price slots share
     * DriverTicketCostNetworkModelSerializer, and seats and comment are wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), TicketRouteSerializer, DriverIconNetworkModelSerializer, DriverTicketCostNetworkModelSerializer, DriverTicketCostNetworkModelSerializer, Int.serializer().nullable, String.serializer(), TicketDepartureTimeNetworkModelSerializer, String.serializer(), String.serializer().nullable, String.serializer())

    override fun deserialize(decoder: Decoder): DriverTicketClientViewNetworkModel {
        var bitMask0 = 0
        var localticketId: String? = null
        var localroute: TicketRouteNetworkModel? = null
        var localicon: DriverIconNetworkModel? = null
        var localsalonPrice: DriverTicketCostNetworkModel? = null
        var localslotPrice: DriverTicketCostNetworkModel? = null
        var localseats: Int? = null
        var localcarBrand: String? = null
        var localdepartureTime: TicketDepartureTimeNetworkModel? = null
        var localcreationDt: String? = null
        var localcomment: String? = null
        var localphone: String? = null
        var input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    localticketId = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0b1
                }
                1 -> {
                    // The current local is passed back in, so a format that merges repeated keys
                    // can build on the earlier route; otherwise the later value replaces it.
                    localroute = input.decodeSerializableElement(descriptor, 1, TicketRouteSerializer, localroute)
                    bitMask0 = bitMask0 or 0b10
                }
                2 -> {
                    localicon = input.decodeSerializableElement(descriptor, 2, DriverIconNetworkModelSerializer, localicon)
                    bitMask0 = bitMask0 or 0b100
                }
                3 -> {
                    localsalonPrice = input.decodeSerializableElement(descriptor, 3, DriverTicketCostNetworkModelSerializer, localsalonPrice)
                    bitMask0 = bitMask0 or 0b1000
                }
                4 -> {
                    localslotPrice = input.decodeSerializableElement(descriptor, 4, DriverTicketCostNetworkModelSerializer, localslotPrice)
                    bitMask0 = bitMask0 or 0b10000
                }
                5 -> {
                    // An explicit null yields a null local but still sets bit 5, so a null seats
                    // passes the constructor's presence check while an absent key does not.
                    localseats = input.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), localseats)
                    bitMask0 = bitMask0 or 0b100000
                }
                6 -> {
                    localcarBrand = input.decodeStringElement(descriptor, 6)
                    bitMask0 = bitMask0 or 0b1000000
                }
                7 -> {
                    localdepartureTime = input.decodeSerializableElement(descriptor, 7, TicketDepartureTimeNetworkModelSerializer, localdepartureTime)
                    bitMask0 = bitMask0 or 0b10000000
                }
                8 -> {
                    localcreationDt = input.decodeStringElement(descriptor, 8)
                    bitMask0 = bitMask0 or 0b100000000
                }
                9 -> {
                    localcomment = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), localcomment)
                    bitMask0 = bitMask0 or 0b1000000000
                }
                10 -> {
                    localphone = input.decodeStringElement(descriptor, 10)
                    // Bit 10 is the last of the eleven bits. A complete input yields bitMask0 =
                    // 0b11111111111, which is 2047 or 0x7ff, the exact value the constructor
                    // requires.
                    bitMask0 = bitMask0 or 0b10000000000
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is closed on the decoder before construction, so a missing-field error is
        // raised only after the whole input object has been consumed.
        input.endStructure(descriptor)
        // The argument order must match the secondary constructor's parameters. For example, a
        // missing comment leaves bit 9 clear, the mask is 0x5ff, and construction throws.
        return DriverTicketClientViewNetworkModel(bitMask0, localticketId, localroute, localicon, localsalonPrice, localslotPrice, localseats, localcarBrand, localdepartureTime, localcreationDt, localcomment, localphone)
    }

    override fun serialize(encoder: Encoder, value: DriverTicketClientViewNetworkModel) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.ticketId)
        output.encodeSerializableElement(descriptor, 1, TicketRouteSerializer, value.route)
        output.encodeSerializableElement(descriptor, 2, DriverIconNetworkModelSerializer, value.icon)
        output.encodeSerializableElement(descriptor, 3, DriverTicketCostNetworkModelSerializer, value.salonPrice)
        output.encodeSerializableElement(descriptor, 4, DriverTicketCostNetworkModelSerializer, value.slotPrice)
        // A null seats value goes through encodeNullableSerializableElement, which leaves it to
        // the format how to write the null.
        output.encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.seats)
        output.encodeStringElement(descriptor, 6, value.carBrand)
        output.encodeSerializableElement(descriptor, 7, TicketDepartureTimeNetworkModelSerializer, value.departureTime)
        output.encodeStringElement(descriptor, 8, value.creationDt)
        output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.comment)
        output.encodeStringElement(descriptor, 10, value.phone)
        output.endStructure(descriptor)
    }
}
