/*
 * Converts ReceiptNetworkModel to and from an eight-element structure: submission, an optional
 * route list, currency, optional spentBonuses, total, a paymentMethod object, state and an
 * optional transferPhone. The route element borrows the serializer at index 1 of
 * ReceiptNetworkModel.childSerializers() and wraps it as nullable. PaymentMethodSerializer handles
 * paymentMethod. Decoding gathers elements into locals, tracks each with one bit and builds the
 * model only when all eight bits are set, so optional elements must still be present, possibly as
 * null. Encoding writes the elements in index order.
 */
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Сериализатор для [ReceiptNetworkModel]. */
@OptIn(InternalSerializationApi::class)
object ReceiptNetworkModelSerializer : GeneratedSerializer<ReceiptNetworkModel> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.order.models.ReceiptNetworkModel") {
            element("submission", String.serializer().descriptor)
            // route's descriptor is the nullable form of
            // ReceiptNetworkModel.childSerializers()[1], the same serializer the decode and encode
            // paths use for index 1.
            element("route", ReceiptNetworkModel.childSerializers()[1].nullable.descriptor)
            element("currency", String.serializer().descriptor)
            element("spentBonuses", Long.serializer().nullable.descriptor)
            element("total", Long.serializer().descriptor)
            // paymentMethod is a required, non-null nested object described by
            // PaymentMethodSerializer.
            element("paymentMethod", PaymentMethodSerializer.descriptor)
            element("state", String.serializer().descriptor)
            element("transferPhone", String.serializer().nullable.descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            ReceiptNetworkModel.childSerializers()[1].nullable,
            String.serializer(),
            Long.serializer().nullable,
            Long.serializer(),
            PaymentMethodSerializer, String.serializer(), String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): ReceiptNetworkModel {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val h = ReceiptNetworkModel.childSerializers()
        var seen = 0
        var f0: String? = null
        var f1: List<String>? = null
        var f2: String? = null
        var f3: Long? = null
        // 0L for total is a placeholder; the mask check rejects input in which total never
        // arrived.
        var f4: Long = 0L
        var f5: PaymentMethod? = null
        var f6: String? = null
        var f7: String? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    f0 = input.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                // decodeNullableSerializableElement handles the null case itself, so h[1] is
                // passed without the nullable wrapper the descriptor uses. The result is cast to a
                // nullable List<String>.
                1 -> {
                    f1 = input.decodeNullableSerializableElement(
                        desc,
                        1,
                        h[1],
                        f1
                    ) as List<String>?
                    seen = seen or 2
                }
                2 -> {
                    f2 = input.decodeStringElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    f3 = input.decodeNullableSerializableElement(
                        desc,
                        3,
                        Long.serializer(),
                        f3
                    )
                    seen = seen or 8
                }
                4 -> {
                    f4 = input.decodeLongElement(desc, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    // PaymentMethodSerializer decodes the nested object, with f5 passed in as the
                    // previous value.
                    f5 = input.decodeSerializableElement(desc, 5, PaymentMethodSerializer, f5)
                    seen = seen or 0x20
                }
                6 -> {
                    f6 = input.decodeStringElement(desc, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    f7 = input.decodeNullableSerializableElement(
                        desc,
                        7,
                        String.serializer(),
                        f7
                    )
                    seen = seen or 0x80
                }
                else -> throw SerializationException("Unknown element index $index")
            }
        }
        // The bits run 1 through 0x80 for indices 0 to 7, so 0xFF means all eight elements
        // arrived. For example, omitting transferPhone leaves 0x7F and the check throws.
        input.endStructure(desc)
        // все поля обязательны
        if (seen != 0xFF) throwMissingFieldException(seen, 0xFF, desc)

        // After that check, the !! on submission, currency, paymentMethod and state cannot throw,
        // because each came from a non-null decode. route, spentBonuses and transferPhone pass
        // through as possibly null.
        return ReceiptNetworkModel(f0!!, f1, f2!!, f3, f4, f5!!, f6!!, f7)
    }

    override fun serialize(encoder: Encoder, value: ReceiptNetworkModel) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.submission)
        // route uses the same index-1 serializer as decoding, and the nullable encode call lets a
        // null route reach the encoder.
        output.encodeNullableSerializableElement(
            desc,
            1,
            ReceiptNetworkModel.childSerializers()[1],
            value.route
        )
        output.encodeStringElement(desc, 2, value.currency)
        output.encodeNullableSerializableElement(
            desc,
            3,
            Long.serializer(),
            value.spentBonuses
        )
        output.encodeLongElement(desc, 4, value.total)
        output.encodeSerializableElement(desc, 5, PaymentMethodSerializer, value.paymentMethod)
        output.encodeStringElement(desc, 6, value.state)
        output.encodeNullableSerializableElement(
            desc,
            7,
            String.serializer(),
            value.transferPhone
        )
        output.endStructure(desc)
    }

}
