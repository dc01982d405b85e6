/*
 * Encodes TypeSharedModel as two nullable ints, pointType and aliasType, and decodes them back in
 * either order. AddressSerializer wraps it with .nullable for its type element, so a missing type
 * object and a present object whose two ints are null are different results. On decoding both keys
 * must be present, each holding a number or an explicit null, or a missing-field error is thrown.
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
object TypeSharedModelSerializer : GeneratedSerializer<TypeSharedModel> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.region.library.data.repositories.user.models.FavoriteOrderAddress.Address.TypeSharedModel") {
        // These elements are nullable but not optional: null is an allowed value, absence is not.
        element<Int?>("pointType")
        element<Int?>("aliasType")
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable, Int.serializer().nullable)
    override fun serialize(encoder: Encoder, value: TypeSharedModel) {
        encoder.encodeStructure(descriptor) {
            // Null ints are encoded rather than skipped, so the output stays readable by
            // deserialize below.
            encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.pointType)
            encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.aliasType)
        }
    }
    override fun deserialize(decoder: Decoder): TypeSharedModel = decoder.decodeStructure(descriptor) {
        var pointType: Int? = null
        var aliasType: Int? = null
        // Bit per element read; both elements are required
        var seen = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    pointType = decodeNullableSerializableElement(descriptor, 0, Int.serializer(), pointType)
                    seen = seen or 1
                }
                1 -> {
                    aliasType = decodeNullableSerializableElement(descriptor, 1, Int.serializer(), aliasType)
                    seen = seen or 2
                }
                else -> throw SerializationException("Unknown index: $index")
            }
        }
        // Example: pointType = 3 alone gives seen = 1; 1 and 3 is 1, so decoding fails even though
        // aliasType could be null. Both keys set to null give seen = 3 and pass.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        TypeSharedModel(pointType, aliasType)
    }
}
