/*
 * Converts AddressPosition to and from a structure with two double elements, lat at index 0 and
 * lon at index 1. Deserialize takes elements in whatever order the decoder yields them and records
 * each in a bit mask. It rejects input that lacks either element. Serialize always writes both, in
 * index order.
 */
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Сериализатор для [AddressPosition]. */
@OptIn(InternalSerializationApi::class)
object AddressPositionSerializer : GeneratedSerializer<AddressPosition> {

    /**
     * The element order here fixes the indices that deserialize and serialize hard-code: 0 for lat
     * and 1 for lon.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.order.models.AddressNetworkModel.Position") {
            element("lat", Double.serializer().descriptor)
            element("lon", Double.serializer().descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Double.serializer(), Double.serializer())
    }

    override fun deserialize(decoder: Decoder): AddressPosition {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Bit 1 marks lat and bit 2 marks lon; for example, input holding only lat leaves the mask
        // at 1.
        var seen = 0
        var f0 = 0.0
        var f1 = 0.0
        loop@ while (true) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    f0 = input.decodeDoubleElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    f1 = input.decodeDoubleElement(desc, 1)
                    seen = seen or 2
                }
                else -> throw SerializationException("Unknown element index $index")
            }
        }
        // The structure is closed before the completeness check. Any mask other than 3 (both bits
        // set) then throws a missing-field exception for the absent element.
        input.endStructure(desc)
        // все поля обязательны
        if (seen != 3) throwMissingFieldException(seen, 3, desc)
        return AddressPosition(f0, f1)
    }

    override fun serialize(encoder: Encoder, value: AddressPosition) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeDoubleElement(desc, 0, value.lat)
        output.encodeDoubleElement(desc, 1, value.lon)
        output.endStructure(desc)
    }

}
