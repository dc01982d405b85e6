/*
 * Reads and writes SearchedAddressNetworkModel as a six-element structure: id, name, distance,
 * types, components and position, at indexes 0 to 5. Nested values go through
 * SearchedAddressTypeSerializer, SearchedAddressPositionSerializer and a list serializer for the
 * components. Decoding accepts the elements in any order and records each one in a bit mask. It
 * throws when any element is absent, even one whose value may be null. The descriptor, both loops
 * and childSerializers share one index order, so a new or reordered element must be changed in all
 * four.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.address.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SearchedAddressNetworkModelSerializer : GeneratedSerializer<SearchedAddressNetworkModel> {
    /**
     * Built once and shared by the descriptor, both directions and childSerializers, so element 4
     * uses one list serializer throughout.
     */
    private val componentsSerializer: KSerializer<List<AddressComponentNetworkModel>> =
        ListSerializer(AddressComponentNetworkModel.serializer())

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.address.models.SearchedAddressNetworkModel") {
            // Nullable but not optional: the key has to appear, though its value may be null.
            element("id", String.serializer().nullable.descriptor, isOptional = false)
            element("name", String.serializer().descriptor, isOptional = false)
            element("distance", Int.serializer().descriptor, isOptional = false)
            element("types", SearchedAddressTypeSerializer.nullable.descriptor, isOptional = false)
            element("components", componentsSerializer.descriptor, isOptional = false)
            element("position", SearchedAddressPositionSerializer.nullable.descriptor, isOptional = false)
        }

    override fun deserialize(decoder: Decoder): SearchedAddressNetworkModel {
        var id: String? = null
        var name: String? = null
        var distance = 0
        var types: SearchedAddressType? = null
        var components: List<AddressComponentNetworkModel>? = null
        var position: SearchedAddressPosition? = null
        // Element n sets bit 2^n, so a full read gives 0x3f; distance keeps its 0 default only
        // until the mask check rejects its absence.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            var isDone = false
            while (!isDone) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        isDone = true
                    }
                    0 -> {
                        // A null value here still sets bit 1, because only the element's presence
                        // is required.
                        id = decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                        seen = seen or 1
                    }
                    1 -> {
                        name = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        distance = decodeIntElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        types = decodeNullableSerializableElement(descriptor, 3, SearchedAddressTypeSerializer, types)
                        seen = seen or 8
                    }
                    4 -> {
                        // Each component is decoded by AddressComponentNetworkModel's own
                        // serializer through the shared list serializer.
                        components = decodeSerializableElement(descriptor, 4, componentsSerializer, components)
                        seen = seen or 16
                    }
                    5 -> {
                        position = decodeNullableSerializableElement(descriptor, 5, SearchedAddressPositionSerializer, position)
                        seen = seen or 32
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Every element is required
        if (0x3f != (seen and 0x3f)) throwMissingFieldException(seen, 0x3f, descriptor)
        // With distance missing, seen is 0x3b (59); 59 and 63 gives 59, not 63, so the check above
        // throws. Once the check passes, name and components have both been assigned non-null
        // values, so the !! on them does not throw.
        return SearchedAddressNetworkModel(id, name!!, distance, types, components!!, position)
    }

    override fun serialize(encoder: Encoder, value: SearchedAddressNetworkModel) {
        // Writes the elements in index order 0 to 5; nulls go through the nullable element calls
        // so the format decides how to write them.
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
            encodeStringElement(descriptor, 1, value.name)
            encodeIntElement(descriptor, 2, value.distance)
            encodeNullableSerializableElement(descriptor, 3, SearchedAddressTypeSerializer, value.types)
            encodeSerializableElement(descriptor, 4, componentsSerializer, value.components)
            encodeNullableSerializableElement(descriptor, 5, SearchedAddressPositionSerializer, value.position)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer(),
        Int.serializer(),
        SearchedAddressTypeSerializer.nullable,
        componentsSerializer,
        SearchedAddressPositionSerializer.nullable,
    )
}
