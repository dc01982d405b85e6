/*
 * Converts PrinonoAddressesRequestNetworkModel to and from any kotlinx.serialization format by
 * hand. The descriptor names the five elements, and serialize writes them by index. deserialize
 * reads them in whatever order the decoder yields and records each one in a bitmask, which the
 * model's seen1 constructor checks before building the object. childSerializers gives the
 * per-index serializers for the same layout. The suppressions let the file use the library's
 * internal generated-serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package prinono.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for PrinonoAddressesRequestNetworkModel. Element indices 0–4 must agree across the
 * descriptor, serialize, deserialize and childSerializers.
 */
public object PrinonoAddressesRequestNetworkModelSerializer :
    GeneratedSerializer<PrinonoAddressesRequestNetworkModel> {
    /**
     * Every element is marked non-optional, so pattern, offset and limit must also appear in the
     * input, though their values may be explicit nulls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.region.library.data.repositories.prinono.models.PrinonoAddressesRequestNetworkModel",
        generatedSerializer = this,
        elementsCount = 5,
    ).apply {
        addElement(name = "lat", isOptional = false)
        addElement(name = "lng", isOptional = false)
        addElement(name = "pattern", isOptional = false)
        addElement(name = "offset", isOptional = false)
        addElement(name = "limit", isOptional = false)
    }

    /**
     * Writes lat and lng as plain doubles and the three nullable fields through their nullable
     * serializers. Each element is written on every call, null or not.
     */
    override fun serialize(encoder: Encoder, value: PrinonoAddressesRequestNetworkModel) {
        val compositeOutput = encoder.beginStructure(descriptor = descriptor)
        compositeOutput.encodeDoubleElement(descriptor = descriptor, index = 0, value = value.lat)
        compositeOutput.encodeDoubleElement(descriptor = descriptor, index = 1, value = value.lng)
        compositeOutput.encodeNullableSerializableElement(descriptor = descriptor, index = 2, serializer = String.serializer(), value = value.pattern)
        compositeOutput.encodeNullableSerializableElement(descriptor = descriptor, index = 3, serializer = Long.serializer(), value = value.offset)
        compositeOutput.encodeNullableSerializableElement(descriptor = descriptor, index = 4, serializer = Int.serializer(), value = value.limit)
        compositeOutput.endStructure(descriptor = descriptor)
    }

    override fun deserialize(decoder: Decoder): PrinonoAddressesRequestNetworkModel {
        // The starting values are placeholders. A missing element leaves its bit clear, and the
        // constructor throws instead of using the placeholder.
        var bitMask0 = 0
        var local0 = 0.0
        var local1 = 0.0
        var local2: String? = null
        var local3: Long? = null
        var local4: Int? = null
        val compositeInput = decoder.beginStructure(descriptor = descriptor)
        var input = true
        while (input) {
            // -1 means the decoder has no more elements, and an index outside 0–4 raises
            // UnknownFieldException. A repeated element is decoded again, and the later value
            // replaces the earlier one.
            when (val index = compositeInput.decodeElementIndex(this.descriptor)) {
                -1 -> input = false
                0 -> {
                    local0 = compositeInput.decodeDoubleElement(descriptor = descriptor, index = index)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    local1 = compositeInput.decodeDoubleElement(descriptor = descriptor, index = index)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    local2 = compositeInput.decodeNullableSerializableElement(descriptor = descriptor, index = index, deserializer = String.serializer(), previousValue = local2)
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    local3 = compositeInput.decodeNullableSerializableElement(descriptor = descriptor, index = index, deserializer = Long.serializer(), previousValue = local3)
                    bitMask0 = bitMask0 or 8
                }

                4 -> {
                    local4 = compositeInput.decodeNullableSerializableElement(descriptor = descriptor, index = index, deserializer = Int.serializer(), previousValue = local4)
                    bitMask0 = bitMask0 or 0x10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor = descriptor)
        // Reading all five elements gives 31, the only mask the constructor's check accepts.
        return PrinonoAddressesRequestNetworkModel(
            seen1 = bitMask0,
            lat = local0,
            lng = local1,
            pattern = local2,
            offset = local3,
            limit = local4,
        )
    }

    /**
     * The order must match the descriptor. Indices 2–4 are wrapped with nullable to match the
     * String?, Long? and Int? fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer(),
        Double.serializer(),
        String.serializer().nullable,
        Long.serializer().nullable,
        Int.serializer().nullable,
    )
}
