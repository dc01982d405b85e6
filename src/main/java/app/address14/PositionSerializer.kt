/*
 * Writes and reads FavoriteOrderAddressAddressPosition as two double elements, lat then lng.
 * AddressSerializer uses it for its nullable position element. Decoding accepts the two in either
 * order and fails with a missing-field error unless both were read, so a position is never built
 * from partial input.
 */
package app.address14

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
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
object PositionSerializer : GeneratedSerializer<FavoriteOrderAddressAddressPosition> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.region.library.data.repositories.user.models.FavoriteOrderAddress.Address.Position") {
        element<Double>("lat")
        element<Double>("lng")
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer(), Double.serializer())
    override fun serialize(encoder: Encoder, value: FavoriteOrderAddressAddressPosition) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.lat)
            encodeDoubleElement(descriptor, 1, value.lng)
        }
    }
    override fun deserialize(decoder: Decoder): FavoriteOrderAddressAddressPosition = decoder.decodeStructure(descriptor) {
        // 0.0 is only a starting value for the primitives. Absence is detected by the mask, not by
        // this value, so a real 0.0 coordinate is kept.
        var lat: Double = 0.0
        var lng: Double = 0.0
        // Bit per element read; both elements are required
        var seen = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    lat = decodeDoubleElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    lng = decodeDoubleElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw SerializationException("Unknown index: $index")
            }
        }
        // Example: lat alone leaves seen = 1; 1 and 3 is 1, so the call throws instead of
        // returning lng = 0.0.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        FavoriteOrderAddressAddressPosition(lat, lng)
    }
}
