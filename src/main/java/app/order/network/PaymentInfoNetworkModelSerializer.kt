/*
 * Converts PaymentInfoNetworkModel to and from a seven-element structure: cost, currency, the
 * methods list, a nullable transferPhone, nullable bonuses info, a nullable timeout and state.
 * Nested values reuse other serializers. The methods element takes its serializer from
 * PaymentInfoNetworkModel.childSerializers() at index 2, and bonuses goes through
 * BonusesInfoSerializer wrapped as nullable. Deserialize collects elements into locals with one
 * bit per index and requires all seven bits before building the model. Serialize writes the
 * elements in index order.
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

/** Сериализатор для [PaymentInfoNetworkModel]. */
@OptIn(InternalSerializationApi::class)
object PaymentInfoNetworkModelSerializer : GeneratedSerializer<PaymentInfoNetworkModel> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.region.library.data.repositories.order.models.PaymentInfoNetworkModel"
        ) {
            element("cost", Long.serializer().descriptor)
            element("currency", String.serializer().descriptor)
            // Element 2's descriptor comes from the serializer at index 2 of
            // PaymentInfoNetworkModel.childSerializers(). Deserialize and serialize use that same
            // serializer, so all three stay in step.
            element("methods", PaymentInfoNetworkModel.childSerializers()[2].descriptor)
            element("transferPhone", String.serializer().nullable.descriptor)
            // The nullable wrapper lets bonuses be null, while a non-null value still follows
            // BonusesInfoSerializer's four-element rules.
            element("bonuses", BonusesInfoSerializer.nullable.descriptor)
            element("timeout", Int.serializer().nullable.descriptor)
            element("state", String.serializer().descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(), String.serializer(),
            PaymentInfoNetworkModel.childSerializers()[2],
            String.serializer().nullable, BonusesInfoSerializer.nullable,
            Int.serializer().nullable, String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): PaymentInfoNetworkModel {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // h is fetched once per decode, so element 2 is read with the same serializer the
        // descriptor names.
        val h = PaymentInfoNetworkModel.childSerializers()
        var seen = 0
        var f0: Long = 0L
        var f1: String? = null
        var f2: List<PaymentMethod>? = null
        var f3: String? = null
        var f4: BonusesInfo? = null
        var f5: Int? = null
        var f6: String? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    f0 = input.decodeLongElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    f1 = input.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The decoded value is cast to List<PaymentMethod>, and f2 is passed in as the
                    // element's previous value.
                    f2 = input.decodeSerializableElement(desc, 2, h[2], f2) as List<PaymentMethod>
                    seen = seen or 4
                }
                3 -> {
                    f3 = input.decodeNullableSerializableElement(
                        desc,
                        3,
                        String.serializer(),
                        f3
                    )
                    seen = seen or 8
                }
                4 -> {
                    f4 = input.decodeNullableSerializableElement(
                        desc,
                        4,
                        BonusesInfoSerializer,
                        f4
                    )
                    // The bits run 1, 2, 4, 8, 0x10, 0x20 and 0x40 for indices 0 to 6. Their sum,
                    // 0x7F, is the full mask checked below.
                    seen = seen or 0x10
                }
                5 -> {
                    f5 = input.decodeNullableSerializableElement(desc, 5, Int.serializer(), f5)
                    seen = seen or 0x20
                }
                6 -> {
                    f6 = input.decodeStringElement(desc, 6)
                    seen = seen or 0x40
                }
                else -> throw SerializationException("Unknown element index $index")
            }
        }
        // Once the structure is closed, any absent element throws. For example, leaving out state
        // gives 0x3F instead of 0x7F.
        input.endStructure(desc)
        // все поля обязательны
        if (seen != 0x7F) throwMissingFieldException(seen, 0x7F, desc)
        // The !! on currency, methods and state cannot fail after the mask check, because their
        // decode calls and the cast yield non-null values.
        return PaymentInfoNetworkModel(f0, f1!!, f2!!, f3, f4, f5, f6!!)
    }

    override fun serialize(encoder: Encoder, value: PaymentInfoNetworkModel) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeLongElement(desc, 0, value.cost)
        output.encodeStringElement(desc, 1, value.currency)
        // methods is encoded with the same childSerializers()[2] serializer that decoding and the
        // descriptor use.
        output.encodeSerializableElement(
            desc,
            2,
            PaymentInfoNetworkModel.childSerializers()[2],
            value.methods
        )
        output.encodeNullableSerializableElement(
            desc,
            3,
            String.serializer(),
            value.transferPhone
        )
        output.encodeNullableSerializableElement(
            desc,
            4,
            BonusesInfoSerializer,
            value.bonuses
        )
        output.encodeNullableSerializableElement(desc, 5, Int.serializer(), value.timeout)
        output.encodeStringElement(desc, 6, value.state)
        output.endStructure(desc)
    }

}
