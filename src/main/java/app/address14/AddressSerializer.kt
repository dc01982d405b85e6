/*
 * Converts Address to and from any kotlinx.serialization format, one field at a time, in the fixed
 * order of its descriptor. serialize writes elements 0 to 8 in order and hands nested values to
 * TypeSharedModelSerializer, PositionSerializer and a list of ComponentSerializer. deserialize
 * reads elements in whatever order the decoder reports them, sets one bit per element in a mask,
 * and builds an Address only once bits 0 to 7 are all set. The descriptor, childSerializers,
 * serialize and deserialize share one index numbering, so adding or moving a field means changing
 * all four together.
 */
package app.address14

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A stateless singleton; the opt-in covers the internal serializer interface and
 * throwMissingFieldException used below.
 */
@OptIn(InternalSerializationApi::class)
object AddressSerializer : GeneratedSerializer<Address> {
    /**
     * Indices follow declaration order here, so id is 0 and distanceMeters is 8. Only
     * distanceMeters is optional; distance, type and position accept null but must still appear in
     * the input.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.region.library.data.repositories.user.models.FavoriteOrderAddress.Address") {
        element<String>("id")
        element<String?>("distance")
        element<String>("name")
        element<String>("subname")
        element("type", TypeSharedModelSerializer.descriptor.nullable)
        element("position", PositionSerializer.descriptor.nullable)
        element<String>("fullName")
        element("components", ListSerializer(ComponentSerializer).descriptor)
        element<Int?>("distanceMeters", isOptional = true)
    }
    /**
     * Lists one serializer per descriptor element, in the same order and with the same nullability
     * as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer(), String.serializer(), TypeSharedModelSerializer.nullable, PositionSerializer.nullable, String.serializer(), ListSerializer(ComponentSerializer), Int.serializer().nullable)
    override fun serialize(encoder: Encoder, value: Address) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.distance)
            encodeStringElement(descriptor, 2, value.name)
            encodeStringElement(descriptor, 3, value.subname)
            encodeNullableSerializableElement(descriptor, 4, TypeSharedModelSerializer, value.type)
            encodeNullableSerializableElement(descriptor, 5, PositionSerializer, value.position)
            encodeStringElement(descriptor, 6, value.fullName)
            encodeSerializableElement(descriptor, 7, ListSerializer(ComponentSerializer), value.components)
            // distanceMeters is written when it is non-null or when the format asks for default
            // values. Otherwise a null value leaves the key out, which deserialize accepts because
            // bit 8 lies outside the required mask.
            if (shouldEncodeElementDefault(descriptor, 8) || value.distanceMeters != null) {
                encodeNullableSerializableElement(descriptor, 8, Int.serializer(), value.distanceMeters)
            }
        }
    }
    /**
     * Fields start as null and are filled as the decoder reports indices. For nested and nullable
     * elements the earlier value is passed back in, which matters only if a key appears twice.
     */
    override fun deserialize(decoder: Decoder): Address = decoder.decodeStructure(descriptor) {
        var id: String? = null
        var distance: String? = null
        var name: String? = null
        var subname: String? = null
        var type: TypeSharedModel? = null
        var position: FavoriteOrderAddressAddressPosition? = null
        var fullName: String? = null
        var components: List<Component>? = null
        var distanceMeters: Int? = null
        // Bit per element read; all but distanceMeters are required
        var seen = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    id = decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    distance = decodeNullableSerializableElement(descriptor, 1, String.serializer(), distance)
                    seen = seen or 2
                }
                2 -> {
                    name = decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    subname = decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    type = decodeNullableSerializableElement(descriptor, 4, TypeSharedModelSerializer, type)
                    seen = seen or 0x10
                }
                5 -> {
                    position = decodeNullableSerializableElement(descriptor, 5, PositionSerializer, position)
                    seen = seen or 0x20
                }
                6 -> {
                    fullName = decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    components = decodeSerializableElement(descriptor, 7, ListSerializer(ComponentSerializer), components)
                    seen = seen or 0x80
                }
                8 -> {
                    distanceMeters = decodeNullableSerializableElement(descriptor, 8, Int.serializer(), distanceMeters)
                    seen = seen or 0x100
                }
                else -> throw SerializationException("Unknown index: $index")
            }
        }
        // 0xFF covers bits 0 to 7, the eight required elements. Example: input without position
        // gives seen = 0xDF; 0xDF and 0xFF is 0xDF, not 0xFF, so a missing-field error names the
        // absent element before any null reaches the constructor.
        if (seen and 0xFF != 0xFF) {
            throwMissingFieldException(seen, 0xFF, descriptor)
        }
        // Each !! is on an element whose bit passed the mask check, so it holds a decoded value.
        // The nullable elements and distanceMeters pass through exactly as they were read.
        Address(id!!, distance, name!!, subname!!, type, position, fullName!!, components!!, distanceMeters)
    }
}
