/*
 * Converts OrderInfoNetworkModel to and from a kotlinx.serialization format, element by element.
 * The descriptor fixes 22 named elements, and their positions are the indices used everywhere
 * else. childSerializers, the when branches in deserialize and the encode calls in serialize must
 * all keep the same order and types. Deserialize takes elements in whatever order the decoder
 * reports them, records each one in a bit mask, and builds the model only when every bit is set.
 * Serialize writes every element back in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object OrderInfoNetworkModelSerializer : GeneratedSerializer<OrderInfoNetworkModel> {
    /**
     * The order of the element calls defines each field's index. Inserting or reordering an
     * element shifts every later index, and that change must be mirrored in childSerializers,
     * deserialize and serialize. The string argument is the class name the format sees.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.region.library.data.repositories.order.models.OrderInfoNetworkModel") {
        element("id", String.serializer().descriptor)
        element("state", String.serializer().descriptor)
        element("xLocation", String.serializer().descriptor)
        // Elements wrapped in nullable accept a null value, but a mask bit is set only when the
        // decoder reports the element, and deserialize requires every bit.
        element("preorderTime", String.serializer().nullable.descriptor)
        element("clientWaiting", ClientWaitingInfo.serializer().nullable.descriptor)
        element("executionStartedAt", String.serializer().nullable.descriptor)
        element("comment", String.serializer().nullable.descriptor)
        element("isComing", Boolean.serializer().descriptor)
        element("assignee", AssigneeNetworkModel.serializer().nullable.descriptor)
        element("submission", OrderAddressNetworkModel.serializer().descriptor)
        element("route", serializer<List<OrderAddressNetworkModel>>().descriptor)
        element("options", serializer<List<String>>().descriptor)
        element("driverConfirmPreorderTime", Long.serializer().nullable.descriptor)
        element("driverArriveMinutes", Int.serializer().nullable.descriptor)
        element("cost", CostDetails.serializer().nullable.descriptor)
        element("bonuses", Long.serializer().nullable.descriptor)
        element("paymentMethod", PaymentMethod.serializer().nullable.descriptor)
        // The wire name "class" is read into and written from the model's tariffClass property at
        // index 17.
        element("class", String.serializer().nullable.descriptor)
        element("photos", serializer<List<String>?>().descriptor)
        element("hasNewChatMessages", Boolean.serializer().nullable.descriptor)
        element("replyPhone", String.serializer().nullable.descriptor)
        element("courierTariffId", String.serializer().nullable.descriptor)
    }

    /**
     * Holds one serializer per element in descriptor index order, with the nullable variant
     * wherever the descriptor uses one. This list must change whenever the descriptor does.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, ClientWaitingInfo.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer(), AssigneeNetworkModel.serializer().nullable, OrderAddressNetworkModel.serializer(), serializer<List<OrderAddressNetworkModel>>(), serializer<List<String>>(), Long.serializer().nullable, Int.serializer().nullable, CostDetails.serializer().nullable, Long.serializer().nullable, PaymentMethod.serializer().nullable, String.serializer().nullable, serializer<List<String>?>(), Boolean.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    /**
     * Loops over decodeElementIndex until DECODE_DONE, storing each element in a local and setting
     * bit n of seen for index n. Any index outside 0–21 raises UnknownFieldException. After
     * endStructure the mask must equal 0x3FFFFF before the model is built.
     */
    override fun deserialize(decoder: Decoder): OrderInfoNetworkModel {
        val compositeInput = decoder.beginStructure(descriptor)
        var id: String? = null
        var state: String? = null
        var xLocation: String? = null
        var preorderTime: String? = null
        var clientWaiting: ClientWaitingInfo? = null
        var executionStartedAt: String? = null
        var comment: String? = null
        // isComing starts as false because a Boolean local cannot be null here. The mask, not this
        // value, shows whether the element was actually read.
        var isComing = false
        var assignee: AssigneeNetworkModel? = null
        var submission: OrderAddressNetworkModel? = null
        var route: List<OrderAddressNetworkModel>? = null
        var options: List<String>? = null
        var driverConfirmPreorderTime: Long? = null
        var driverArriveMinutes: Int? = null
        var cost: CostDetails? = null
        var bonuses: Long? = null
        var paymentMethod: PaymentMethod? = null
        var tariffClass: String? = null
        var photos: List<String>? = null
        var hasNewChatMessages: Boolean? = null
        var replyPhone: String? = null
        var courierTariffId: String? = null
        // Bit n records that element n was decoded; for example, index 13 sets 0x2000, which is 1
        // shl 13.
        var seen = 0
        var reading = true
        while (reading) {
            // A repeated index overwrites the local with what the decoder returns and sets the
            // same bit again, so duplicates do not fail the final check.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    id = compositeInput.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    state = compositeInput.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    xLocation = compositeInput.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    // The current local is passed in as the previous value. When the decoder
                    // yields null, the element still counts as seen, because the bit is set
                    // regardless of the value.
                    preorderTime = compositeInput.decodeNullableSerializableElement(descriptor, 3, String.serializer(), preorderTime)
                    seen = seen or 0x8
                }
                4 -> {
                    clientWaiting = compositeInput.decodeNullableSerializableElement(descriptor, 4, ClientWaitingInfo.serializer(), clientWaiting)
                    seen = seen or 0x10
                }
                5 -> {
                    executionStartedAt = compositeInput.decodeNullableSerializableElement(descriptor, 5, String.serializer(), executionStartedAt)
                    seen = seen or 0x20
                }
                6 -> {
                    comment = compositeInput.decodeNullableSerializableElement(descriptor, 6, String.serializer(), comment)
                    seen = seen or 0x40
                }
                7 -> {
                    isComing = compositeInput.decodeBooleanElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    assignee = compositeInput.decodeNullableSerializableElement(descriptor, 8, AssigneeNetworkModel.serializer(), assignee)
                    seen = seen or 0x100
                }
                9 -> {
                    // submission, route and options use the non-null decoding call, so unlike the
                    // nullable elements they have no null result path.
                    submission = compositeInput.decodeSerializableElement(descriptor, 9, OrderAddressNetworkModel.serializer(), submission)
                    seen = seen or 0x200
                }
                10 -> {
                    route = compositeInput.decodeSerializableElement(descriptor, 10, serializer<List<OrderAddressNetworkModel>>(), route)
                    seen = seen or 0x400
                }
                11 -> {
                    options = compositeInput.decodeSerializableElement(descriptor, 11, serializer<List<String>>(), options)
                    seen = seen or 0x800
                }
                12 -> {
                    driverConfirmPreorderTime = compositeInput.decodeNullableSerializableElement(descriptor, 12, Long.serializer(), driverConfirmPreorderTime)
                    seen = seen or 0x1000
                }
                13 -> {
                    driverArriveMinutes = compositeInput.decodeNullableSerializableElement(descriptor, 13, Int.serializer(), driverArriveMinutes)
                    seen = seen or 0x2000
                }
                14 -> {
                    cost = compositeInput.decodeNullableSerializableElement(descriptor, 14, CostDetails.serializer(), cost)
                    seen = seen or 0x4000
                }
                15 -> {
                    bonuses = compositeInput.decodeNullableSerializableElement(descriptor, 15, Long.serializer(), bonuses)
                    seen = seen or 0x8000
                }
                16 -> {
                    paymentMethod = compositeInput.decodeNullableSerializableElement(descriptor, 16, PaymentMethod.serializer(), paymentMethod)
                    seen = seen or 0x10000
                }
                17 -> {
                    tariffClass = compositeInput.decodeNullableSerializableElement(descriptor, 17, String.serializer(), tariffClass)
                    seen = seen or 0x20000
                }
                18 -> {
                    photos = compositeInput.decodeNullableSerializableElement(descriptor, 18, serializer<List<String>>(), photos)
                    seen = seen or 0x40000
                }
                19 -> {
                    hasNewChatMessages = compositeInput.decodeNullableSerializableElement(descriptor, 19, Boolean.serializer(), hasNewChatMessages)
                    seen = seen or 0x80000
                }
                20 -> {
                    replyPhone = compositeInput.decodeNullableSerializableElement(descriptor, 20, String.serializer(), replyPhone)
                    seen = seen or 0x100000
                }
                21 -> {
                    courierTariffId = compositeInput.decodeNullableSerializableElement(descriptor, 21, String.serializer(), courierTariffId)
                    seen = seen or 0x200000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the mask check, so the decoder finishes the structure even when
        // the check then throws. For example, input missing only "comment" (bit 0x40) ends with
        // seen = 0x3FFFBF, which differs from 0x3FFFFF and throws.
        compositeInput.endStructure(descriptor)
        // All 22 elements are required.
        if (seen != 0x3FFFFF) throwMissingFieldException(seen, 0x3FFFFF, descriptor)
        // Reaching this point means all 22 bits were set. id, state, xLocation, submission, route
        // and options therefore came from decoding calls that return non-null values, so each !!
        // below holds.
        return OrderInfoNetworkModel(
            id = id!!,
            state = state!!,
            xLocation = xLocation!!,
            preorderTime = preorderTime,
            clientWaiting = clientWaiting,
            executionStartedAt = executionStartedAt,
            comment = comment,
            isComing = isComing,
            assignee = assignee,
            submission = submission!!,
            route = route!!,
            options = options!!,
            driverConfirmPreorderTime = driverConfirmPreorderTime,
            driverArriveMinutes = driverArriveMinutes,
            cost = cost,
            bonuses = bonuses,
            paymentMethod = paymentMethod,
            tariffClass = tariffClass,
            photos = photos,
            hasNewChatMessages = hasNewChatMessages,
            replyPhone = replyPhone,
            courierTariffId = courierTariffId,
        )
    }

    /**
     * Writes all 22 elements in index order between beginStructure and endStructure, each with the
     * serializer and nullability that deserialize reads. Nullable values go through
     * encodeNullableSerializableElement, so a null is handed to the encoder rather than skipped
     * here.
     */
    override fun serialize(encoder: Encoder, value: OrderInfoNetworkModel) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.id)
        compositeOutput.encodeStringElement(descriptor, 1, value.state)
        compositeOutput.encodeStringElement(descriptor, 2, value.xLocation)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.preorderTime)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, ClientWaitingInfo.serializer(), value.clientWaiting)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.executionStartedAt)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.comment)
        compositeOutput.encodeBooleanElement(descriptor, 7, value.isComing)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, AssigneeNetworkModel.serializer(), value.assignee)
        compositeOutput.encodeSerializableElement(descriptor, 9, OrderAddressNetworkModel.serializer(), value.submission)
        compositeOutput.encodeSerializableElement(descriptor, 10, serializer<List<OrderAddressNetworkModel>>(), value.route)
        compositeOutput.encodeSerializableElement(descriptor, 11, serializer<List<String>>(), value.options)
        compositeOutput.encodeNullableSerializableElement(descriptor, 12, Long.serializer(), value.driverConfirmPreorderTime)
        compositeOutput.encodeNullableSerializableElement(descriptor, 13, Int.serializer(), value.driverArriveMinutes)
        compositeOutput.encodeNullableSerializableElement(descriptor, 14, CostDetails.serializer(), value.cost)
        compositeOutput.encodeNullableSerializableElement(descriptor, 15, Long.serializer(), value.bonuses)
        compositeOutput.encodeNullableSerializableElement(descriptor, 16, PaymentMethod.serializer(), value.paymentMethod)
        compositeOutput.encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.tariffClass)
        compositeOutput.encodeNullableSerializableElement(descriptor, 18, serializer<List<String>>(), value.photos)
        compositeOutput.encodeNullableSerializableElement(descriptor, 19, Boolean.serializer(), value.hasNewChatMessages)
        compositeOutput.encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.replyPhone)
        compositeOutput.encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.courierTariffId)
        compositeOutput.endStructure(descriptor)
    }
}
