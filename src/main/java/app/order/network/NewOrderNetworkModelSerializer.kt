/*
 * Converts a twenty-element new-order structure to and from NewOrderNetworkModel through
 * kotlinx.serialization. The descriptor marks nine elements as optional and eleven as required,
 * and the required ones form the 0x7C0F3 mask. Deserialize decodes elements in input order into
 * local variables and sets one mask bit per index. After the loop it checks the mask, then builds
 * the model, passing null for any optional element that was absent. Serialize always writes the
 * required elements but writes an optional one only when the encoder asks for defaults or the
 * value is non-null. The three list elements, route, options and photos, take their serializers
 * from slots 1, 13 and 19 of the model's $childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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

object NewOrderNetworkModelSerializer : GeneratedSerializer<NewOrderNetworkModel> {
    /**
     * Elements passed true (tariff, id, xLocation, assignee, clientWaiting, executionStartedAt,
     * isComing, options and photos) may be absent. Every other element must appear in the input,
     * even when its value is null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.order.models.NewOrderNetworkModel",
            this,
            20
        ).apply {
            addElement("submission", false)
            addElement("route", false)
            addElement("tariff", true)
            addElement("id", true)
            addElement("preorderTime", false)
            addElement("comment", false)
            addElement("replyPhone", false)
            addElement("state", false)
            addElement("xLocation", true)
            addElement("assignee", true)
            addElement("clientWaiting", true)
            addElement("executionStartedAt", true)
            addElement("isComing", true)
            addElement("options", true)
            addElement("driverConfirmPreorderTime", false)
            addElement("driverArriveMinutes", false)
            addElement("cost", false)
            // The serial name "class" at index 17 maps to the model's tariffClass property and to
            // the local variable clazz.
            addElement("class", false)
            addElement("paymentMethod", false)
            addElement("photos", true)
        }

    override fun deserialize(decoder: Decoder): NewOrderNetworkModel {
        // The required indices are 0, 1, 4 to 7 and 14 to 18. They give 0xF3 + 0xC000 + 0x70000 =
        // 0x7C0F3, which is the mask checked after the loop.
        var bitMask0 = 0
        var id: String? = null
        var submission: OrderAddressNetworkModel? = null
        var route: List<OrderAddressNetworkModel>? = null
        // The route list serializer is fetched once before the loop.
        val route2 = NewOrderNetworkModel.`$childSerializers`[1]
        var tariff: Tariff2? = null
        var preorderTime: String? = null
        var comment: String? = null
        var replyPhone: String? = null
        var state: String? = null
        var xLocation: String? = null
        var assignee: Assignee? = null
        var clientWaiting: NewOrderClientWaitingInfo? = null
        var executionStartedAt: String? = null
        var isComing: Boolean? = null
        var options: List<Option>? = null
        // The options list serializer is fetched once before the loop.
        val options2 = NewOrderNetworkModel.`$childSerializers`[13]
        var driverConfirmPreorderTime: Long? = null
        var driverArriveMinutes: Int? = null
        var cost: Cost? = null
        var clazz: String? = null
        var paymentMethod: PaymentMethod2? = null
        var photos: List<String>? = null
        // The photos list serializer is fetched once before the loop.
        val photos2 = NewOrderNetworkModel.`$childSerializers`[19]

        decoder.decodeStructure(descriptor) {
            while (true) {
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                when (index) {
                    0 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        // Submission is decoded without a nullable wrapper, matching its non-null
                        // slot 0.
                        submission = decodeSerializableElement(
                            descriptor,
                            0,
                            OrderAddressNetworkModelSerializer,
                            submission
                        ) as OrderAddressNetworkModel?
                    }
                    1 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        route = decodeSerializableElement(
                            descriptor,
                            1,
                            route2,
                            route
                        ) as List<OrderAddressNetworkModel>?
                    }
                    2 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        // Tariff is optional: when it is absent the variable stays null and bit 2
                        // is never set, which the mask ignores.
                        tariff = decodeNullableSerializableElement(descriptor, 2, Tariff.serializer(), tariff) as Tariff2?
                    }
                    3 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        id = decodeNullableSerializableElement(descriptor, 3, String.serializer(), id) as String?
                    }
                    4 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        // Indices 4 to 7 are required but nullable, so an explicit null sets the
                        // bit and leaves the variable null.
                        preorderTime = decodeNullableSerializableElement(descriptor, 4, String.serializer(), preorderTime) as String?
                    }
                    5 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        comment = decodeNullableSerializableElement(descriptor, 5, String.serializer(), comment) as String?
                    }
                    6 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        replyPhone = decodeNullableSerializableElement(descriptor, 6, String.serializer(), replyPhone) as String?
                    }
                    7 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        state = decodeNullableSerializableElement(descriptor, 7, String.serializer(), state) as String?
                    }
                    8 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        xLocation = decodeNullableSerializableElement(descriptor, 8, String.serializer(), xLocation) as String?
                    }
                    9 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        assignee = decodeNullableSerializableElement(descriptor, 9, AssigneeNetworkModelSerializer, assignee) as Assignee?
                    }
                    10 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        clientWaiting = decodeNullableSerializableElement(descriptor, 10, NewOrderClientWaitingInfoSerializer, clientWaiting) as NewOrderClientWaitingInfo?
                    }
                    11 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        executionStartedAt = decodeNullableSerializableElement(descriptor, 11, String.serializer(), executionStartedAt) as String?
                    }
                    12 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        isComing = decodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), isComing) as Boolean?
                    }
                    13 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        options = decodeNullableSerializableElement(descriptor, 13, options2, options) as List<Option>?
                    }
                    14 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        // Indices 14 to 17 follow the same required-but-nullable rule: a present
                        // null passes the mask check.
                        val value = decodeNullableSerializableElement(descriptor, 14, Long.serializer(), driverConfirmPreorderTime) as Long?
                        driverConfirmPreorderTime = value
                    }
                    15 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        val value = decodeNullableSerializableElement(descriptor, 15, Int.serializer(), driverArriveMinutes) as Int?
                        driverArriveMinutes = value
                    }
                    16 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        val value = decodeNullableSerializableElement(descriptor, 16, NewOrderCostSerializer, cost) as Cost?
                        cost = value
                    }
                    17 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        clazz = decodeNullableSerializableElement(descriptor, 17, String.serializer(), clazz) as String?
                    }
                    18 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        // Payment method is required and decoded as non-null, so the constructor's
                        // !! on it holds once the mask check passes.
                        paymentMethod = decodeSerializableElement(
                            descriptor,
                            18,
                            NewOrderPaymentMethodSerializer,
                            paymentMethod
                        ) as PaymentMethod2?
                    }
                    19 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        // Photos is optional and nullable, so both an absent key and an explicit
                        // null leave it null.
                        photos = decodeNullableSerializableElement(
                            descriptor,
                            19,
                            photos2,
                            photos
                        ) as List<String>?
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Elements not marked optional in the descriptor must be present
        if ((bitMask0 and 0x7C0F3) != 0x7C0F3) throwMissingFieldException(bitMask0, 0x7C0F3, descriptor)
        // Input that has every required key but no optional ones gives mask 0x7C0F3, which passes,
        // and the nine optional fields reach the constructor as null. Input that lacks route
        // clears bit 1 and throws before this point.
        return NewOrderNetworkModel(
            submission = submission!!,
            route = route!!,
            tariff = tariff,
            id = id,
            preorderTime = preorderTime,
            comment = comment,
            replyPhone = replyPhone,
            state = state,
            xLocation = xLocation,
            assignee = assignee,
            clientWaiting = clientWaiting,
            executionStartedAt = executionStartedAt,
            isComing = isComing,
            options = options,
            driverConfirmPreorderTime = driverConfirmPreorderTime,
            driverArriveMinutes = driverArriveMinutes,
            cost = cost,
            tariffClass = clazz,
            paymentMethod = paymentMethod!!,
            photos = photos
        )
    }

    /**
     * Required elements are always handed to the encoder. Each optional element is guarded by
     * shouldEncodeElementDefault or a non-null check, so a null optional field is left out when
     * the encoder does not encode defaults.
     */
    override fun serialize(encoder: Encoder, value: NewOrderNetworkModel) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, OrderAddressNetworkModelSerializer, value.submission)
            encodeSerializableElement(descriptor, 1, NewOrderNetworkModel.`$childSerializers`[1] as KSerializer<Any?>, value.route)
            // A non-null tariff is always written, and a null one is written only when the encoder
            // asks for defaults.
            if (shouldEncodeElementDefault(descriptor, 2) || value.tariff != null) {
                encodeNullableSerializableElement(descriptor, 2, Tariff.serializer(), value.tariff)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.id != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.id)
            }
            // Indices 4 to 7 and 14 to 17 are required, so they are written even when null, with
            // no guard.
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.preorderTime)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.comment)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.replyPhone)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.state)
            if (shouldEncodeElementDefault(descriptor, 8) || value.xLocation != null) {
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.xLocation)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.assignee != null) {
                encodeNullableSerializableElement(descriptor, 9, AssigneeNetworkModelSerializer, value.assignee)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.clientWaiting != null) {
                encodeNullableSerializableElement(descriptor, 10, NewOrderClientWaitingInfoSerializer, value.clientWaiting)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || value.executionStartedAt != null) {
                encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.executionStartedAt)
            }
            if (shouldEncodeElementDefault(descriptor, 12) || value.isComing != null) {
                encodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), value.isComing)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || value.options != null) {
                encodeNullableSerializableElement(descriptor, 13, NewOrderNetworkModel.`$childSerializers`[13] as KSerializer<Any>, value.options)
            }
            encodeNullableSerializableElement(descriptor, 14, Long.serializer(), value.driverConfirmPreorderTime)
            encodeNullableSerializableElement(descriptor, 15, Int.serializer(), value.driverArriveMinutes)
            encodeNullableSerializableElement(descriptor, 16, NewOrderCostSerializer, value.cost)
            // The tariffClass property goes out under index 17, whose serial name is "class".
            encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.tariffClass)
            // Payment method uses the non-null encode call, matching its non-null decode.
            encodeSerializableElement(descriptor, 18, NewOrderPaymentMethodSerializer, value.paymentMethod)
            if (shouldEncodeElementDefault(descriptor, 19) || value.photos != null) {
                encodeNullableSerializableElement(descriptor, 19, NewOrderNetworkModel.`$childSerializers`[19] as KSerializer<Any>, value.photos)
            }
        }
    }

    /**
     * The order must match the descriptor indices. Slots 13 and 19 are cast and wrapped in
     * .nullable because those elements are nullable, while route in slot 1 is reused as is.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = NewOrderNetworkModel.`$childSerializers`
        return arrayOf(
            OrderAddressNetworkModelSerializer,
            childSerializers[1],
            Tariff.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            AssigneeNetworkModelSerializer.nullable,
            NewOrderClientWaitingInfoSerializer.nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            (childSerializers[13] as KSerializer<Any>).nullable,
            Long.serializer().nullable,
            Int.serializer().nullable,
            NewOrderCostSerializer.nullable,
            String.serializer().nullable,
            NewOrderPaymentMethodSerializer,
            (childSerializers[19] as KSerializer<Any>).nullable
        )
    }
}
