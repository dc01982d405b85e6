/*
 * Maps AuthTokenNetworkModel to three indexed elements: phone at index 0, code at 1 and
 * refreshToken at 2. Decoding collects the elements in whatever order the decoder yields their
 * indexes, sets one seen bit per element, then hands seen and the three values to an
 * AuthTokenNetworkModel constructor that takes seen first. Index 0 goes through a different call
 * than indexes 1 and 2, which go through n1_2.a, and d() wraps only those two in ju.b_2.a, so
 * reading, writing and d() change together.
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
internal object AuthTokenNetworkModelSerializer : d0_2<AuthTokenNetworkModel> {
    override val descriptor: c1_2 = c1_2("com.region.library.data.repositories.user.models.AuthTokenNetworkModel", this, 3).apply {
        b("phone", false)
        b("code", false)
        b("refreshToken", false)
    }

    override fun a(): SerialDescriptor = descriptor

    override fun b(decoder: Decoder): AuthTokenNetworkModel {
        val d = decoder.y(descriptor)
        // Bits 1, 2 and 4 stand for phone, code and refreshToken; a read that finds all three
        // leaves seen at 7.
        var seen = 0
        var phone = null as String?
        var code = null as String?
        var refreshToken = null as String?
        loop@ while (true) {
            when (val index = d.g(descriptor)) {
                -1 -> break@loop
                0 -> {
                    phone = d.e(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    code = d.D(descriptor, 1, n1_2.a, code)
                    seen = seen or 2
                }
                2 -> {
                    refreshToken = d.D(descriptor, 2, n1_2.a, refreshToken)
                    seen = seen or 4
                }
                else -> throw gj0.m_2(index)
            }
        }

        d.h(descriptor)
        return AuthTokenNetworkModel(seen, phone, code, refreshToken)
    }

    override fun c(encoder: Encoder, value: AuthTokenNetworkModel) {
        val e = encoder.a(descriptor)
        e.w(descriptor, 0, value.phone)
        e.r(descriptor, 1, n1_2.a, value.code)
        e.r(descriptor, 2, n1_2.a, value.refreshToken)
        e.x(descriptor)
    }

    override fun d(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(n1_2.a, ju.b_2.a(n1_2.a), ju.b_2.a(n1_2.a))
    }
}
