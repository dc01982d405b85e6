/*
 * Maps ValidateRecaptchaNetworkModel to three string elements, phone, token and type, at indexes
 * 0, 1 and 2. Decoding loops until the index call returns -1, stores each value by index and sets
 * its seen bit, and the model's secondary constructor then checks seen against mask 7 before
 * building the object. Encoding writes the three values in index order, and d() lists one
 * serializer per index.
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
object ValidateRecaptchaNetworkModelSerializer : d0_2<ValidateRecaptchaNetworkModel> {
    override val descriptor: c1_2 = c1_2("com.region.library.data.repositories.user.models.ValidateRecaptchaNetworkModel", this, 3).apply {
        b("phone", false)
        b("token", false)
        b("type", false)
    }

    override fun a(): SerialDescriptor = descriptor

    override fun b(decoder: Decoder): ValidateRecaptchaNetworkModel {
        val d = decoder.y(descriptor)
        // phone sets bit 1, token bit 2 and type bit 4; if type never arrives, seen ends at 3,
        // which fails the mask-7 check in ValidateRecaptchaNetworkModel.
        var seen = 0
        var phone = null as String?
        var token = null as String?
        var type = null as String?
        loop@ while (true) {
            when (val index = d.g(descriptor)) {
                -1 -> break@loop
                0 -> {
                    phone = d.e(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    token = d.e(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    type = d.e(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw gj0.m_2(index)
            }
        }

        d.h(descriptor)
        return ValidateRecaptchaNetworkModel(seen, phone, token, type)
    }

    override fun c(encoder: Encoder, value: ValidateRecaptchaNetworkModel) {
        val e = encoder.a(descriptor)
        e.w(descriptor, 0, value.phone)
        e.w(descriptor, 1, value.token)
        e.w(descriptor, 2, value.type)
        e.x(descriptor)
    }

    override fun d(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(n1_2.a, n1_2.a, n1_2.a)
    }
}
