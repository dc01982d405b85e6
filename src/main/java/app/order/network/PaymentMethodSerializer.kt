/*
 * Converts PaymentMethod to and from a two-element structure with keys kind and name, both of
 * which must appear in the input. deserialize records each decoded index in a bit mask and refuses
 * input that lacks either key, then builds PaymentMethod. serialize writes kind and then name by
 * index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for PaymentMethod. kind is a non-null string and name is a
 * nullable one.
 */
object PaymentMethodSerializer : KSerializer<PaymentMethod> {
    /**
     * kind is element 0 and name is element 1; decode and encode both hard-code those indexes.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.order.models.PaymentMethod") {
            element<String>("kind")
            element<String?>("name")
        }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): PaymentMethod {
        return decoder.decodeStructure(descriptor) {
            var kind: String? = null
            var name: String? = null
            var seen = 0

            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break
                    0 -> kind = decodeStringElement(descriptor, index)
                    1 -> name = decodeNullableSerializableElement(descriptor, index, String.serializer(), name)
                    else -> throw UnknownFieldException(index)
                }
                // Bits 0 and 1 together make 3. Input with only kind gives 1 and fails the check,
                // while {"kind":"card","name":null} gives 3 and passes with name null.
                seen = seen or (1 shl index)
            }
            // Both elements are required, the nullable name included
            if (seen != 3) throwMissingFieldException(seen, 3, descriptor)

            // Named arguments keep kind and name tied to their parameters whatever the constructor
            // order; the mask check guarantees kind is set.
            return@decodeStructure PaymentMethod(
                kind = requireNotNull(kind),
                name = name
            )
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: PaymentMethod
    ) {
        return encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.kind)
            encodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                value.name
            )
        }
    }
}
