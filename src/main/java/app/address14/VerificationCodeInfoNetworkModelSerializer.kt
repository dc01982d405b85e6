/*
 * Maps VerificationCodeInfoNetworkModel to three elements: time at index 0, siteKey at 1 through
 * SiteKeySerializer, and safetyDetectRequired at 2 through g_2.a. Decoding fills locals by the
 * index the decoder returns, sets a seen bit per element and passes seen with the values to a
 * model constructor that takes seen first. Encoding and d() use the same serializers at the same
 * indexes, so a change to one element has to be made in the reading, writing and d() paths alike.
 */
package app.address14

import kj0.c1_2
import kj0.d0_2
import kj0.g_2
import kj0.p0_2

import jj0.*
import mj0.*
import kj0.*
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
internal object VerificationCodeInfoNetworkModelSerializer : d0_2<VerificationCodeInfoNetworkModel> {
    override val descriptor: c1_2 = c1_2("com.region.library.data.repositories.user.models.VerificationCodeInfoNetworkModel", this, 3).apply {
        b("time", false)
        b("siteKey", false)
        b("safetyDetectRequired", false)
    }

    override fun a(): SerialDescriptor = descriptor

    override fun b(decoder: Decoder): VerificationCodeInfoNetworkModel {
        val d = decoder.y(descriptor)
        var seen = 0
        // time starts at 0L rather than null, so whether it was actually read is known only from
        // bit 1 of seen, not from its value.
        var time = 0L
        var siteKey = null as SiteKey?
        var safetyDetectRequired = null as Boolean?
        loop@ while (true) {
            when (val index = d.g(descriptor)) {
                -1 -> break@loop
                0 -> {
                    time = d.o(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    siteKey = d.D(descriptor, 1, SiteKeySerializer, siteKey)
                    seen = seen or 2
                }
                2 -> {
                    safetyDetectRequired = d.D(descriptor, 2, g_2.a, safetyDetectRequired)
                    seen = seen or 4
                }
                else -> throw gj0.m_2(index)
            }
        }

        d.h(descriptor)
        return VerificationCodeInfoNetworkModel(seen, time, siteKey, safetyDetectRequired)
    }

    override fun c(encoder: Encoder, value: VerificationCodeInfoNetworkModel) {
        val e = encoder.a(descriptor)
        e.p(descriptor, 0, value.time)
        e.r(descriptor, 1, SiteKeySerializer, value.siteKey)
        e.r(descriptor, 2, g_2.a, value.safetyDetectRequired)
        e.x(descriptor)
    }

    override fun d(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(p0_2.a, ju.b_2.a(SiteKeySerializer), ju.b_2.a(g_2.a))
    }
}
