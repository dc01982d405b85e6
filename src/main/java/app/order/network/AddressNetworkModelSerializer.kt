/*
 * Reads and writes an address model as a five-element structure through kotlinx.serialization, in
 * the form the plugin generates. The descriptor fixes each element's name and index. Deserialize
 * takes indices in whatever order the decoder reports them and records each one in a bit mask. It
 * checks the mask when the structure ends and only then builds the model. Serialize writes the
 * same five indices in order, and all three methods take the components list serializer from slot
 * 3 of the model's $childSerializers array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.order.network

import app.address.network.AddressComponentNetworkModel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object AddressNetworkModelSerializer : GeneratedSerializer<AddressNetworkModel> {
    /**
     * Passing this object lets the descriptor take its element descriptors from childSerializers,
     * so the addElement order must match that array and the index branches below; false marks
     * every element as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.order.models.AddressNetworkModel",
            this,
            5
        ).apply {
            addElement("id", false)
            addElement("name", false)
            addElement("types", false)
            addElement("components", false)
            addElement("position", false)
        }

    override fun deserialize(decoder: Decoder): AddressNetworkModel {
        // Bit n is set once element n has been read, so a complete read of all five gives 0b11111,
        // which is 0x1f.
        var bitMask0 = 0
        var id: String? = null
        var name: String? = null
        var types: Type2? = null
        // Despite its name, this holds the serializer for components at index 3, fetched once
        // before the loop.
        val types2 = AddressNetworkModel.`$childSerializers`[3]
        var components: List<AddressComponentNetworkModel>? = null
        var position: AddressPosition? = null

        decoder.decodeStructure(descriptor) {

            while (true) {
                // Any index outside 0 to 4 that the decoder returns ends in UnknownFieldException.
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                when (index) {
                    0 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        id = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            id
                        ) as String?
                    }
                    1 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        // Name goes through decodeStringElement with no nullable wrapper, which
                        // matches its non-null slot in childSerializers.
                        name = decodeStringElement(descriptor, 1)
                    }
                    2 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        types = decodeNullableSerializableElement(
                            descriptor,
                            2,
                            AddressTypeSerializer,
                            types
                        ) as Type2?
                    }
                    3 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        components =
                            decodeSerializableElement(
                                descriptor,
                                3,
                                types2,
                                components
                            ) as List<AddressComponentNetworkModel>?
                    }
                    4 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        position = decodeNullableSerializableElement(
                            descriptor,
                            4,
                            AddressPositionSerializer,
                            position
                        ) as AddressPosition?
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Every element is required
        if ((bitMask0 and 0x1f) != 0x1f) throwMissingFieldException(bitMask0, 0x1f, descriptor)
        // The mask check guarantees that name and components were read, so these !! operators see
        // decoded values. Id, types and position can still be null when the input holds explicit
        // nulls. For example, input without types gives mask 0x1b, which fails the check first.
        return AddressNetworkModel(
            id = id,
            name = name!!,
            types = types,
            components = components!!,
            position = position
        )
    }

    /**
     * Writes all five elements with no shouldEncodeElementDefault check, since none is optional,
     * and hands null values to the encoder as nulls.
     */
    override fun serialize(encoder: Encoder, obj: AddressNetworkModel) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), obj.id)
            encodeStringElement(descriptor, 1, obj.name)
            encodeNullableSerializableElement(descriptor, 2, AddressTypeSerializer, obj.types)
            encodeSerializableElement(
                descriptor,
                3,
                AddressNetworkModel.`$childSerializers`[3] as KSerializer<Any?>,
                obj.components
            )
            encodeNullableSerializableElement(
                descriptor,
                4,
                AddressPositionSerializer,
                obj.position
            )
        }
    }

    /**
     * The order follows the descriptor indices, and the nullable slots are wrapped in .nullable
     * while name and components are not.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer(),
            AddressTypeSerializer.nullable,
            AddressNetworkModel.`$childSerializers`[3],
            AddressPositionSerializer.nullable
        )
}
