/*
 * Converts FavoriteOrderAddress to and from a six-element structure: a nested Address handled by
 * AddressSerializer, then type, then four nullable strings. serialize writes all six in index
 * order. deserialize reads them in any order and decodes the nested Address fully through
 * AddressSerializer, so that serializer's own required-field rules and its optional distanceMeters
 * still apply inside. A six-bit mask then requires every element, the nullable ones included,
 * before the object is built.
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
object FavoriteOrderAddressSerializer : GeneratedSerializer<FavoriteOrderAddress> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.region.library.data.repositories.user.models.FavoriteOrderAddress") {
        // The nested descriptor is embedded as element 0, so the outer schema exposes the whole
        // Address shape. It is not wrapped as nullable, so address is never encoded or decoded as
        // null.
        element("address", AddressSerializer.descriptor)
        element<String>("type")
        element<String?>("entrance")
        element<String?>("flat")
        element<String?>("comment")
        element<String?>("pickupPointId")
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(AddressSerializer, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    override fun serialize(encoder: Encoder, value: FavoriteOrderAddress) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, AddressSerializer, value.address)
            encodeStringElement(descriptor, 1, value.type)
            // The four nullable strings are written even when null, because none of them has an
            // optional flag or a default check.
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.entrance)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.flat)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.comment)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.pickupPointId)
        }
    }
    override fun deserialize(decoder: Decoder): FavoriteOrderAddress = decoder.decodeStructure(descriptor) {
        var address: Address? = null
        var type: String? = null
        var entrance: String? = null
        var flat: String? = null
        var comment: String? = null
        var pickupPointId: String? = null
        // Bit per element read; all six elements are required
        var seen = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The previous value is handed to the decoder in case the key appears again;
                    // on the first read it is null.
                    address = decodeSerializableElement(descriptor, 0, AddressSerializer, address)
                    seen = seen or 1
                }
                1 -> {
                    type = decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    entrance = decodeNullableSerializableElement(descriptor, 2, String.serializer(), entrance)
                    seen = seen or 4
                }
                3 -> {
                    flat = decodeNullableSerializableElement(descriptor, 3, String.serializer(), flat)
                    seen = seen or 8
                }
                4 -> {
                    comment = decodeNullableSerializableElement(descriptor, 4, String.serializer(), comment)
                    seen = seen or 0x10
                }
                5 -> {
                    pickupPointId = decodeNullableSerializableElement(descriptor, 5, String.serializer(), pickupPointId)
                    seen = seen or 0x20
                }
                else -> throw SerializationException("Unknown index: $index")
            }
        }
        // 0x3F is bits 0 to 5. Example: input missing comment gives seen = 0x2F; 0x2F and 0x3F is
        // 0x2F, so a missing-field error is raised even though comment may hold null.
        if (seen and 0x3F != 0x3F) {
            throwMissingFieldException(seen, 0x3F, descriptor)
        }
        // Only address and type need !!; the nullable strings go in by name exactly as decoded.
        FavoriteOrderAddress(address!!, type!!, entrance = entrance, flat = flat, comment = comment, pickupPointId = pickupPointId)
    }
}
