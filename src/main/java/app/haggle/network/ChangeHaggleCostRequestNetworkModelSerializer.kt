/*
 * Converts ChangeHaggleCostRequestNetworkModel to and from a two-element structure, with amount at
 * index 0 and the nullable autoApplyDriverWithSameCost at index 1. Decoding reads element indices
 * until -1 and records each one as a bit in seen0. It then hands the mask to the model's secondary
 * constructor, which checks that both bits are set.
 */
package app.haggle.network

import kj0.c1_2
import kj0.d0_2
import kj0.n1_2
import kj0.p0_2

import jj0.*
import mj0.*
import kj0.*
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
object ChangeHaggleCostRequestNetworkModelSerializer :
    d0_2<ChangeHaggleCostRequestNetworkModel> {

    /**
     * Element order here fixes the indices used in b and c. Both elements are registered with
     * false, and the model constructor's mask 3 also needs both, so a missing
     * autoApplyDriverWithSameCost key fails even though its type is nullable.
     */
    override val descriptor: c1_2 =
        c1_2("com.region.library.data.repositories.haggle.models.ChangeHaggleCostRequestNetworkModel", this, 2).apply {
            b("amount", false)
            b("autoApplyDriverWithSameCost", false)
        }

    override fun a(): SerialDescriptor = descriptor

    override fun d(): Array<KSerializer<*>> = arrayOf(
        p0_2.a,
        ju.b_2.a(n1_2.a)
    )

    override fun b(decoder: Decoder): ChangeHaggleCostRequestNetworkModel {
        var seen0 = 0
        var amountField = 0L
        var autoApplyDriverWithSameCostField: String? = null
        var elementIndex = true
        val compositeDecoder = decoder.y(descriptor)
        while (elementIndex) {
            when (val index = compositeDecoder.g(descriptor)) {
                -1 -> elementIndex = false
                0 -> {
                    amountField = compositeDecoder.o(descriptor, 0)
                    // Bit 0x1 marks amount as read. If only amount is present, seen0 ends at 1,
                    // and 3 != (1 and 3) sends the constructor down its failure path.
                    seen0 = seen0 or 0x1
                }

                1 -> {
                    autoApplyDriverWithSameCostField =
                        compositeDecoder.D(descriptor, 1, n1_2.a, autoApplyDriverWithSameCostField)
                    seen0 = seen0 or 0x2
                }

                else -> throw gj0.m_2(index)
            }
        }
        compositeDecoder.h(descriptor)
        return ChangeHaggleCostRequestNetworkModel(seen0, amountField, autoApplyDriverWithSameCostField)
    }

    override fun c(encoder: Encoder, value: ChangeHaggleCostRequestNetworkModel) {
        val compositeOutput = encoder.a(descriptor)
        compositeOutput.p(descriptor, 0, value.amount)
        compositeOutput.r(descriptor, 1, n1_2.a, value.autoApplyDriverWithSameCost)
        compositeOutput.x(descriptor)
    }

}
