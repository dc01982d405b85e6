/*
 * Converts PrinonoDriverInfoNetworkModel to and from kotlinx.serialization formats. id is the only
 * non-null element and goes through the plain string calls, while the four name and phone fields
 * use nullable string serializers. deserialize collects the values and a bitmask in whatever order
 * the decoder reports them. It passes the mask to the model's seen1 constructor, which fails
 * unless all five bits are set. The descriptor, serialize, deserialize and childSerializers share
 * one index layout.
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
 * Serializer for PrinonoDriverInfoNetworkModel. Indices 0–4 must agree across the descriptor,
 * serialize, deserialize and childSerializers.
 */
public object PrinonoDriverInfoNetworkModelSerializer : GeneratedSerializer<PrinonoDriverInfoNetworkModel> {
    /**
     * All five elements are non-optional, so a payload must carry every key, including those whose
     * value is null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.region.library.data.repositories.prinono.models.PrinonoDriverInfoNetworkModel",
        generatedSerializer = this,
        elementsCount = 5,
    ).apply {
        addElement(name = "id", isOptional = false)
        addElement(name = "firstName", isOptional = false)
        addElement(name = "lastName", isOptional = false)
        addElement(name = "middleName", isOptional = false)
        addElement(name = "phone", isOptional = false)
    }

    /**
     * Writes id with encodeStringElement, so it cannot be null here. The other four are written on
     * every call, null or not.
     */
    override fun serialize(encoder: Encoder, value: PrinonoDriverInfoNetworkModel) {
        val compositeOutput = encoder.beginStructure(descriptor = descriptor)
        compositeOutput.encodeStringElement(descriptor = descriptor, index = 0, value = value.id)
        compositeOutput.encodeNullableSerializableElement(descriptor = descriptor, index = 1, serializer = String.serializer(), value = value.firstName)
        compositeOutput.encodeNullableSerializableElement(descriptor = descriptor, index = 2, serializer = String.serializer(), value = value.lastName)
        compositeOutput.encodeNullableSerializableElement(descriptor = descriptor, index = 3, serializer = String.serializer(), value = value.middleName)
        compositeOutput.encodeNullableSerializableElement(descriptor = descriptor, index = 4, serializer = String.serializer(), value = value.phone)
        compositeOutput.endStructure(descriptor = descriptor)
    }

    override fun deserialize(decoder: Decoder): PrinonoDriverInfoNetworkModel {
        // bitMask0 gets 1, 2, 4, 8 and 16 for id, firstName, lastName, middleName and phone. The
        // null starting values are either replaced or, if an element is missing, rejected by the
        // constructor.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        val compositeInput = decoder.beginStructure(descriptor = descriptor)
        var input = true
        while (input) {
            // The loop ends on -1, and indices above 4 throw UnknownFieldException. A repeated
            // index overwrites the earlier value.
            when (val index = compositeInput.decodeElementIndex(this.descriptor)) {
                -1 -> input = false
                0 -> {
                    // id is read as a plain string, so local0 is non-null whenever bit 1 is set.
                    local0 = compositeInput.decodeStringElement(descriptor = descriptor, index = index)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    local1 = compositeInput.decodeNullableSerializableElement(descriptor = descriptor, index = index, deserializer = String.serializer(), previousValue = local1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    local2 = compositeInput.decodeNullableSerializableElement(descriptor = descriptor, index = index, deserializer = String.serializer(), previousValue = local2)
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    local3 = compositeInput.decodeNullableSerializableElement(descriptor = descriptor, index = index, deserializer = String.serializer(), previousValue = local3)
                    bitMask0 = bitMask0 or 8
                }

                4 -> {
                    local4 = compositeInput.decodeNullableSerializableElement(descriptor = descriptor, index = index, deserializer = String.serializer(), previousValue = local4)
                    bitMask0 = bitMask0 or 16
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor = descriptor)
        // A full read gives 31. If phone is absent, the mask is 15 and the constructor throws
        // before id is dereferenced.
        return PrinonoDriverInfoNetworkModel(
            seen1 = bitMask0,
            id = local0,
            firstName = local1,
            lastName = local2,
            middleName = local3,
            phone = local4,
        )
    }

    /**
     * Index 0 stays non-nullable to match the String id, while indices 1–4 are nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )
}
