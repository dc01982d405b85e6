/*
 * Reads and writes AuthUserNetworkModel as a three-element structure: phone, lang and
 * confirmationType at indices 0 to 2. serialize writes every element in that order, including
 * confirmationType when it is null. deserialize accepts the elements in any order, marks each one
 * in a bit mask, and will not build the model unless all three were present. The descriptor,
 * childSerializers and both methods must keep the same indices.
 */
package app.address14

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AuthUserSerializer : GeneratedSerializer<AuthUserNetworkModel> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.region.library.data.repositories.user.models.AuthUserNetworkModel") {
        element<String>("phone")
        element<String>("lang")
        element<String?>("confirmationType")
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer().nullable)
    override fun serialize(encoder: Encoder, value: AuthUserNetworkModel) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.phone)
            encodeStringElement(descriptor, 1, value.lang)
            // There is no default-skip check here, so this element is encoded even when it is
            // null; deserialize needs it to be present.
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.confirmationType)
        }
    }
    override fun deserialize(decoder: Decoder): AuthUserNetworkModel = decoder.decodeStructure(descriptor) {
        var phone: String? = null
        var lang: String? = null
        var confirmationType: String? = null
        // Bit per element read; all three elements are required
        var seen = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    phone = decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    lang = decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    confirmationType = decodeNullableSerializableElement(descriptor, 2, String.serializer(), confirmationType)
                    seen = seen or 4
                }
                else -> throw SerializationException("Unknown index: $index")
            }
        }
        // Example: input with phone and lang but no confirmationType leaves seen = 3; 3 and 7 is
        // 3, so a missing-field error is thrown even though the property is nullable.
        if (seen and 7 != 7) {
            throwMissingFieldException(seen, 7, descriptor)
        }
        AuthUserNetworkModel(phone!!, lang!!, confirmationType = confirmationType)
    }
}
