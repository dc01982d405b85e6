/*
 * Encodes OrderHagglesWithETagNetworkModel as two elements: haggles at index 0 and the nullable
 * eTag at index 1. The haggles serializer is read from the model's companion serializers array in
 * d, b and c, so all three use the same instance built around OrderHaggleNetworkModelSerializer.
 * Decoding passes the seen0 mask to the model's secondary constructor, which needs both bits (3).
 */
package app.haggle.network

import kj0.c1_2
import kj0.d0_2
import kj0.n1_2

import jj0.*
import mj0.*
import kj0.*
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
object OrderHagglesWithETagNetworkModelSerializer :
    d0_2<OrderHagglesWithETagNetworkModel> {

    override val descriptor: c1_2 =
        c1_2("com.region.library.data.repositories.haggle.models.OrderHagglesWithETagNetworkModel", this, 2).apply {
            // Both names are registered with false, so an absent eTag key fails decoding even
            // though null is an allowed value.
            b("haggles", false)
            b("eTag", false)
        }

    override fun a(): SerialDescriptor = descriptor

    override fun d(): Array<KSerializer<*>> {
        val serializers = OrderHagglesWithETagNetworkModel.serializers
        return arrayOf(
            serializers[0] as KSerializer<*>,
            ju.b_2.a(n1_2.a)
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(decoder: Decoder): OrderHagglesWithETagNetworkModel {
        var seen0 = 0
        var hagglesField: List<OrderHaggleNetworkModel>? = null
        var eTagField: String? = null
        var elementIndex = true
        val compositeDecoder = decoder.y(descriptor)
        val serializers = OrderHagglesWithETagNetworkModel.serializers
        while (elementIndex) {
            when (val index = compositeDecoder.g(descriptor)) {
                -1 -> elementIndex = false
                0 -> {
                    // The cast is unchecked. Because serializers[0] is built from
                    // OrderHaggleNetworkModelSerializer, each list item goes through that
                    // serializer's own decode loop and mask check.
                    hagglesField = compositeDecoder.x(descriptor, 0, serializers[0] as KSerializer<List<OrderHaggleNetworkModel>>, hagglesField)
                    seen0 = seen0 or 0x1
                }

                1 -> {
                    eTagField = compositeDecoder.D(descriptor, 1, n1_2.a, eTagField)
                    seen0 = seen0 or 0x2
                }

                else -> throw gj0.m_2(index)
            }
        }
        compositeDecoder.h(descriptor)
        // The arguments go eTag then haggles to match the secondary constructor, whose order is
        // the reverse of the primary one. Swapping them would not compile, since String? and List
        // differ.
        return OrderHagglesWithETagNetworkModel(
            seen0,
            eTagField,
            hagglesField
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(encoder: Encoder, value: OrderHagglesWithETagNetworkModel) {
        val compositeOutput = encoder.a(descriptor)
        val serializers = OrderHagglesWithETagNetworkModel.serializers
        compositeOutput.s(descriptor, 0, serializers[0] as KSerializer<List<OrderHaggleNetworkModel>>, value.haggles)
        compositeOutput.r(descriptor, 1, n1_2.a, value.eTag)
        compositeOutput.x(descriptor)
    }

}
