/*
 * Serializes OrderHaggleNetworkModel as a seven-element structure in declaration order, handing
 * the nested assignee to AssigneeNetworkModelSerializer. The decode loop accepts elements in any
 * order, stores each in a local and sets one bit per index in seen0. The model's secondary
 * constructor then demands all seven bits (0x7f) before casting the nullable locals to non-null
 * types. Encoding writes every element, including the two nullable second counts, in the same
 * index order.
 */
package app.haggle.network

import app.order.network.AssigneeNetworkModel
import app.order.network.AssigneeNetworkModelSerializer
import kj0.c1_2
import kj0.d0_2
import kj0.k0_2
import kj0.n1_2
import kj0.p0_2

import jj0.*
import mj0.*
import kj0.*
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
object OrderHaggleNetworkModelSerializer : d0_2<OrderHaggleNetworkModel> {

    /**
     * All seven names are registered with false, so ttlSeconds and remainingSeconds must be
     * present in the input even though their values may be null.
     */
    override val descriptor: c1_2 =
        c1_2("com.region.library.data.repositories.haggle.models.OrderHaggleNetworkModel", this, 7).apply {
            b("id", false)
            b("cost", false)
            b("currencyCode", false)
            b("arriveMinutes", false)
            b("assignee", false)
            b("ttlSeconds", false)
            b("remainingSeconds", false)
        }

    override fun a(): SerialDescriptor = descriptor

    /**
     * Entries line up with descriptor indices 0 to 6. The last two wrap the same k0_2.a used for
     * arriveMinutes in ju.b_2.a, matching the null-tolerant D reads at indices 5 and 6.
     */
    override fun d(): Array<KSerializer<*>> = arrayOf(
        n1_2.a,
        p0_2.a,
        n1_2.a,
        k0_2.a,
        AssigneeNetworkModelSerializer,
        ju.b_2.a(k0_2.a),
        ju.b_2.a(k0_2.a)
    )

    override fun b(decoder: Decoder): OrderHaggleNetworkModel {
        var seen0 = 0
        var idField: String? = null
        var costField = 0L
        var currencyCodeField: String? = null
        var arriveMinutesField = 0
        var assigneeField: AssigneeNetworkModel? = null
        var ttlSecondsField: Int? = null
        var remainingSecondsField: Int? = null
        var elementIndex = true
        val compositeDecoder = decoder.y(descriptor)
        // A repeated index overwrites its field and sets the same bit again, so duplicates leave
        // seen0 unchanged.
        while (elementIndex) {
            when (val index = compositeDecoder.g(descriptor)) {
                -1 -> elementIndex = false
                0 -> {
                    idField = compositeDecoder.e(descriptor, 0)
                    seen0 = seen0 or 0x1
                }

                1 -> {
                    costField = compositeDecoder.o(descriptor, 1)
                    seen0 = seen0 or 0x2
                }

                2 -> {
                    currencyCodeField = compositeDecoder.e(descriptor, 2)
                    seen0 = seen0 or 0x4
                }

                3 -> {
                    arriveMinutesField = compositeDecoder.u(descriptor, 3)
                    seen0 = seen0 or 0x8
                }

                4 -> {
                    assigneeField = compositeDecoder.x(
                        descriptor, 4, AssigneeNetworkModelSerializer, assigneeField
                    )
                    seen0 = seen0 or 0x10
                }

                5 -> {
                    ttlSecondsField = compositeDecoder.D(
                        descriptor, 5, k0_2.a, ttlSecondsField
                    )
                    seen0 = seen0 or 0x20
                }

                6 -> {
                    remainingSecondsField = compositeDecoder.D(
                        descriptor, 6, k0_2.a, remainingSecondsField
                    )
                    // A payload that lacks only remainingSeconds ends with seen0 = 0x3f (63).
                    // Since 127 != 63, the constructor fails instead of defaulting the field to
                    // null.
                    seen0 = seen0 or 0x40
                }

                else -> throw gj0.m_2(index)
            }
        }
        // Runs after the loop ends on -1, closing the structure opened by decoder.y before the
        // model is built.
        compositeDecoder.h(descriptor)
        return OrderHaggleNetworkModel(
            seen0,
            idField,
            costField,
            currencyCodeField,
            arriveMinutesField,
            assigneeField,
            ttlSecondsField,
            remainingSecondsField
        )
    }

    override fun c(encoder: Encoder, value: OrderHaggleNetworkModel) {
        val compositeOutput = encoder.a(descriptor)
        compositeOutput.w(descriptor, 0, value.id)
        compositeOutput.p(descriptor, 1, value.cost)
        compositeOutput.w(descriptor, 2, value.currencyCode)
        // Unlike the other writes, this call takes the index first and the descriptor last.
        compositeOutput.n(3, value.arriveMinutes, descriptor)
        compositeOutput.s(
            descriptor, 4, AssigneeNetworkModelSerializer, value.assignee
        )
        compositeOutput.r(descriptor, 5, k0_2.a, value.ttlSeconds)
        compositeOutput.r(descriptor, 6, k0_2.a, value.remainingSeconds)
        compositeOutput.x(descriptor)
    }

}
