/*
 * Converts HistoryOrderDetailsNetworkModel to and from a fourteen-element structure in any
 * kotlinx.serialization format. The descriptor fixes element names and indices 0 to 13.
 * deserialize fetches indices from the decoder until it reports -1, decodes each element with its
 * matching serializer, sets bit 1 shl index in a mask, and passes the mask with every decoded
 * value to the model's constructor. serialize writes all fourteen elements in index order, nulls
 * included, and childSerializers lists the same serializers in that order. All three paths use
 * entry 11 of HistoryOrderDetailsNetworkModel.serializers for element 11.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.history.models

import app.order.network.OrderAddressNetworkModel
import app.order.network.OrderAddressNetworkModelSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object HistoryOrderDetailsNetworkModelSerializer : GeneratedSerializer<HistoryOrderDetailsNetworkModel> {
    /**
     * Passing `this` lets the descriptor read element descriptors from childSerializers. The count
     * 14 must match the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.region.library.data.repositories.history.models.HistoryOrderDetailsNetworkModel",
        this,
        14,
    ).apply {
        // An element's index is its call order, so id is 0 and receiptId is 13. Moving a line
        // renumbers every later element, and the change must be mirrored in deserialize, serialize
        // and childSerializers. Each element is marked non-optional.
        addElement("id", false)
        addElement("time", false)
        addElement("distance", false)
        addElement("travelTime", false)
        addElement("tariffName", false)
        addElement("pricePerTrip", false)
        addElement("payment", false)
        addElement("cost", false)
        addElement("assignee", false)
        addElement("isCanceled", false)
        addElement("submission", false)
        addElement("route", false)
        addElement("fiscalReceiptUrl", false)
        addElement("receiptId", false)
    }

    override fun deserialize(decoder: Decoder): HistoryOrderDetailsNetworkModel {
        val input = decoder.beginStructure(descriptor)
        // Only entry 11 is read, as the serializer for the route list.
        val serializers = HistoryOrderDetailsNetworkModel.serializers
        // Holds the decoded isCanceled element. It stays false if element 9 never arrives, and bit
        // 0x200 records whether it did.
        var hasCanceled = false
        var id: String? = null
        var time: String? = null
        var distance: Long? = null
        var travelTime: Long? = null
        var tariffName: String? = null
        var pricePerTrip: Long? = null
        var payment: PaymentNetworkModel? = null
        var cost: Cost? = null
        var assignee: AssigneeNetworkModel? = null
        var submission: OrderAddressNetworkModel? = null
        var route: List<OrderAddressNetworkModel>? = null
        var fiscalReceiptUrl: String? = null
        var receiptId: String? = null
        // Bit n is set once element n is decoded, so an input carrying all fourteen elements ends
        // with bits = 0x3FFF.
        var bits = 0
        // The first index is read before the loop and each later one at the end of the loop body,
        // so the while condition stops decoding as soon as the decoder reports -1.
        var index = input.decodeElementIndex(descriptor)
        loop@ while (index != -1) {
            when (index) {
                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    bits = bits or 0x1
                }

                1 -> {
                    time = input.decodeStringElement(descriptor, 1)
                    bits = bits or 0x2
                }

                2 -> {
                    // Nullable elements pass the value decoded so far as previousValue. An
                    // explicit null still sets the presence bit.
                    distance = input.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        LongSerializer,
                        distance
                    ) as Long?
                    bits = bits or 0x4
                }

                3 -> {
                    travelTime = input.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        LongSerializer,
                        travelTime
                    ) as Long?
                    bits = bits or 0x8
                }

                4 -> {
                    // tariffName is read as a plain string, with no nullable wrapper, unlike
                    // distance and travelTime.
                    tariffName = input.decodeStringElement(descriptor, 4)
                    bits = bits or 0x10
                }

                5 -> {
                    pricePerTrip = input.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        LongSerializer,
                        pricePerTrip
                    ) as Long?
                    bits = bits or 0x20
                }

                6 -> {
                    // payment, cost and submission are non-nullable elements. Each passes the
                    // earlier value as previousValue, and the result is cast to its non-null type.
                    payment = input.decodeSerializableElement(
                        descriptor,
                        6,
                        Payment.serializer(),
                        payment
                    ) as PaymentNetworkModel
                    bits = bits or 0x40
                }

                7 -> {
                    cost = input.decodeSerializableElement(
                        descriptor,
                        7,
                        CostSerializer,
                        cost
                    ) as Cost
                    bits = bits or 0x80
                }

                8 -> {
                    // assignee may be null in the input. When it is present,
                    // AssigneeNetworkModelSerializer runs its own required-field check on the
                    // nested object.
                    assignee = input.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        AssigneeNetworkModelSerializer,
                        assignee
                    ) as AssigneeNetworkModel?
                    bits = bits or 0x100
                }

                9 -> {
                    // Element 9, named isCanceled in the descriptor, is stored in hasCanceled and
                    // passed to the constructor between assignee and submission.
                    hasCanceled = input.decodeBooleanElement(descriptor, 9)
                    bits = bits or 0x200
                }

                10 -> {
                    submission = input.decodeSerializableElement(
                        descriptor,
                        10,
                        OrderAddressNetworkModelSerializer,
                        submission
                    ) as OrderAddressNetworkModel
                    bits = bits or 0x400
                }

                11 -> {
                    // The route list is decoded with serializers[11]. The cast to
                    // List<OrderAddressNetworkModel> is unchecked, so element types are not
                    // verified here.
                    route = input.decodeSerializableElement(
                        descriptor,
                        11,
                        serializers[11],
                        route
                    ) as List<OrderAddressNetworkModel>
                    bits = bits or 0x800
                }

                12 -> {
                    // Nullable strings use StringSerializer, and a null value marks the element as
                    // present just as a string does.
                    fiscalReceiptUrl = input.decodeNullableSerializableElement(
                        descriptor,
                        12,
                        StringSerializer,
                        fiscalReceiptUrl
                    ) as String?
                    bits = bits or 0x1000
                }

                13 -> {
                    receiptId = input.decodeNullableSerializableElement(
                        descriptor,
                        13,
                        StringSerializer,
                        receiptId
                    ) as String?
                    bits = bits or 0x2000
                }

                -1 -> break@loop
                else -> throw UnknownFieldException(index)
            }
            index = input.decodeElementIndex(descriptor)
        }
        // endStructure must run after the last element so the decoder can close the structure
        // before the model is built.
        input.endStructure(descriptor)
        // Arguments follow element order, with the mask first. Any element never read arrives as
        // null, together with a mask lacking its bit.
        return HistoryOrderDetailsNetworkModel(
            bits, id, time, distance, travelTime, tariffName, pricePerTrip,
            payment, cost, assignee, hasCanceled, submission, route, fiscalReceiptUrl, receiptId
        )
    }

    override fun serialize(encoder: Encoder, value: HistoryOrderDetailsNetworkModel) {
        // Every element is written, and a null distance, travelTime, pricePerTrip, assignee,
        // fiscalReceiptUrl or receiptId goes out as an explicit null through
        // encodeNullableSerializableElement.
        val s = encoder.beginStructure(descriptor)
        val serializers = HistoryOrderDetailsNetworkModel.serializers
        s.encodeStringElement(descriptor, 0, value.id)
        s.encodeStringElement(descriptor, 1, value.time)
        val longSerializer = LongSerializer
        s.encodeNullableSerializableElement(descriptor, 2, longSerializer, value.distance)
        s.encodeNullableSerializableElement(descriptor, 3, longSerializer, value.travelTime)
        s.encodeStringElement(descriptor, 4, value.tariffName)
        s.encodeNullableSerializableElement(descriptor, 5, longSerializer, value.pricePerTrip)
        // Each serializer here must be the one used for the same index in deserialize, or the
        // encoded output will not decode back.
        s.encodeSerializableElement(descriptor, 6, Payment.serializer(), value.payment)
        s.encodeSerializableElement(descriptor, 7, CostSerializer, value.cost)
        s.encodeNullableSerializableElement(descriptor, 8, AssigneeNetworkModelSerializer, value.assignee)
        s.encodeBooleanElement(descriptor, 9, value.isCanceled)
        s.encodeSerializableElement(descriptor, 10, OrderAddressNetworkModelSerializer, value.submission)
        // value.route is written with entry 11 of the model's serializers, the same entry decoding
        // uses.
        s.encodeSerializableElement(descriptor, 11, serializers[11], value.route)
        val stringSerializer = StringSerializer
        s.encodeNullableSerializableElement(descriptor, 12, stringSerializer, value.fiscalReceiptUrl)
        s.encodeNullableSerializableElement(descriptor, 13, stringSerializer, value.receiptId)
        s.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = HistoryOrderDetailsNetworkModel.serializers
        val s = StringSerializer
        val l = LongSerializer
        // Entries line up with descriptor indices. The nullable wrappers at 2, 3, 5, 8, 12 and 13
        // match the elements that deserialize reads with decodeNullableSerializableElement.
        return arrayOf(
            s,
            s,
            l.nullable,
            l.nullable,
            s,
            l.nullable,
            Payment.serializer(),
            CostSerializer,
            AssigneeNetworkModelSerializer.nullable,
            BooleanSerializer,
            OrderAddressNetworkModelSerializer,
            serializers[11],
            s.nullable,
            s.nullable
        )
    }
}
