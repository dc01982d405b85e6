/*
 * Converts ChangeOrderPaymentMethodNetworkModel to and from a four-element structure: a String
 * kind, a nullable String id, a Boolean useBonuses and a nullable String name. The descriptor and
 * childSerializers list the same types at the same indices, and deserialize and serialize address
 * elements by those indices. Decoding collects values into locals in any order and tracks arrivals
 * in a bit mask. The model is built only when all four elements, nullable ones included, were
 * present.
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

@OptIn(InternalSerializationApi::class)
object ChangeOrderPaymentMethodNetworkModelSerializer :
    GeneratedSerializer<ChangeOrderPaymentMethodNetworkModel> {

    /**
     * These are the element serializers by index; entries 1 and 3 are nullable wrappers that match
     * the descriptor's nullable id and name.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
            Boolean.serializer(),
            String.serializer().nullable
        )
    }

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.region.library.data.repositories.order.models.ChangeOrderPaymentMethodNetworkModel"
        ) {
            element("kind", String.serializer().descriptor)
            element("id", String.serializer().nullable.descriptor)
            element("useBonuses", Boolean.serializer().descriptor)
            element("name", String.serializer().nullable.descriptor)
        }

    override fun deserialize(decoder: Decoder): ChangeOrderPaymentMethodNetworkModel {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var seen = 0
        // kind is null only until it is decoded. decodeStringElement never returns null, so once
        // bit 1 is set f0 holds a value.
        var f0: String? = null
        var f1: String? = null
        // false is a placeholder for useBonuses. Input without that element fails the mask check
        // instead of silently meaning false.
        var f2 = false
        var f3: String? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    f0 = input.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    f1 = input.decodeNullableSerializableElement(
                        desc,
                        1,
                        String.serializer(),
                        f1
                    )
                    seen = seen or 2
                }
                2 -> {
                    f2 = input.decodeBooleanElement(desc, 2)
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
                else -> throw SerializationException("Unknown element index $index")
            }
        }
        // The structure is closed first, and then any mask below 0xF throws. For example, a
        // payload with only kind and useBonuses gives 1 or 4 = 5.
        input.endStructure(desc)
        // все поля обязательны
        if (seen != 0xF) throwMissingFieldException(seen, 0xF, desc)
        // f0!! cannot throw here, because reaching this line means bit 1 was set by a non-null
        // string decode.
        return ChangeOrderPaymentMethodNetworkModel(f0!!, f1, f2, f3)
    }

    override fun serialize(encoder: Encoder, value: ChangeOrderPaymentMethodNetworkModel) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.kind)
        output.encodeNullableSerializableElement(desc, 1, String.serializer(), value.id)
        output.encodeBooleanElement(desc, 2, value.useBonuses)
        output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.name)
        output.endStructure(desc)
    }

}
