/*
 * Turns AuthResultNetworkModel to and from two indexed string elements, token at index 0 and
 * refreshToken at index 1. Decoding walks the indexes the decoder hands back, records each one as
 * a bit in seen, and passes seen to the model's secondary constructor, which rejects any result
 * that lacks a bit. Encoding emits the same two indexes in order, and d() lists one serializer per
 * index in that order.
 */
package app.address14

import kj0.c1_2
import kj0.d0_2
import kj0.n1_2

import jj0.*
import mj0.*
import kj0.*
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
object AuthResultNetworkModelSerializer : d0_2<AuthResultNetworkModel> {
    override val descriptor: c1_2 = c1_2("com.region.library.data.repositories.user.models.AuthResultNetworkModel", this, 2).apply {
        b("token", false)
        b("refreshToken", false)
    }

    override fun a(): SerialDescriptor = descriptor

    override fun b(decoder: Decoder): AuthResultNetworkModel {
        val d = decoder.y(descriptor)
        // Bit 1 marks token and bit 2 marks refreshToken, so a read that finds both leaves seen at
        // 3.
        var seen = 0
        var token = null as String?
        var refreshToken = null as String?
        loop@ while (true) {
            when (val index = d.g(descriptor)) {
                -1 -> break@loop
                0 -> {
                    token = d.e(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    refreshToken = d.e(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw gj0.m_2(index)
            }
        }

        d.h(descriptor)
        return AuthResultNetworkModel(seen, token, refreshToken)
    }

    override fun c(encoder: Encoder, value: AuthResultNetworkModel) {
        val e = encoder.a(descriptor)
        e.w(descriptor, 0, value.token)
        e.w(descriptor, 1, value.refreshToken)
        e.x(descriptor)
    }

    override fun d(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(n1_2.a, n1_2.a)
    }
}
