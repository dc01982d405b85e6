/*
 * Encodes and decodes PrinonoCarInfoNetworkModel element by element. serialize writes brand, model
 * and seats by index. deserialize loops over the indices the decoder reports, stores each value
 * and sets its bit, then hands the bits to the model's seen1 constructor, which rejects the result
 * unless all three were read. The descriptor and childSerializers describe the same three-element
 * layout.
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
 * Serializer for PrinonoCarInfoNetworkModel. Indices 0–2 must line up across the descriptor,
 * serialize, deserialize and childSerializers.
 */
public object PrinonoCarInfoNetworkModelSerializer : GeneratedSerializer<PrinonoCarInfoNetworkModel> {
    /**
     * Every field is nullable, but none is marked optional, so each key must be present in the
     * input, even if its value is null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.region.library.data.repositories.prinono.models.PrinonoCarInfoNetworkModel",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        addElement(name = "brand", isOptional = false)
        addElement(name = "model", isOptional = false)
        addElement(name = "seats", isOptional = false)
    }

    /**
     * All three elements go through the nullable path and are written on every call, whether or
     * not the value is null.
     */
    override fun serialize(encoder: Encoder, value: PrinonoCarInfoNetworkModel) {
        val compositeOutput = encoder.beginStructure(descriptor = descriptor)
        compositeOutput.encodeNullableSerializableElement(descriptor = descriptor, index = 0, serializer = String.serializer(), value = value.brand)
        compositeOutput.encodeNullableSerializableElement(descriptor = descriptor, index = 1, serializer = String.serializer(), value = value.model)
        compositeOutput.encodeNullableSerializableElement(descriptor = descriptor, index = 2, serializer = Int.serializer(), value = value.seats)
        compositeOutput.endStructure(descriptor = descriptor)
    }

    override fun deserialize(decoder: Decoder): PrinonoCarInfoNetworkModel {
        // Bits 1, 2 and 4 mark brand, model and seats. The nulls below are only placeholders until
        // each element is read.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: Int? = null
        val compositeInput = decoder.beginStructure(descriptor = descriptor)
        var input = true
        while (input) {
            // -1 ends the loop. Any other unexpected index throws UnknownFieldException rather
            // than being ignored.
            when (val index = compositeInput.decodeElementIndex(this.descriptor)) {
                -1 -> input = false
                0 -> {
                    local0 = compositeInput.decodeNullableSerializableElement(descriptor = descriptor, index = index, deserializer = String.serializer(), previousValue = local0)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    local1 = compositeInput.decodeNullableSerializableElement(descriptor = descriptor, index = index, deserializer = String.serializer(), previousValue = local1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    local2 = compositeInput.decodeNullableSerializableElement(descriptor = descriptor, index = index, deserializer = Int.serializer(), previousValue = local2)
                    bitMask0 = bitMask0 or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor = descriptor)
        // With all three elements read, bitMask0 is 7. With only brand and model read, it is 3,
        // and construction fails.
        return PrinonoCarInfoNetworkModel(
            seen1 = bitMask0,
            brand = local0,
            model = local1,
            seats = local2,
        )
    }

    /**
     * All three entries are nullable, matching the String?, String? and Int? field types at the
     * same indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
    )
}
