/*
 * Converts AssigneeNetworkModel to and from any kotlinx.serialization format as a structure of
 * eight named elements. The descriptor fixes each element's name and index. serialize writes the
 * elements in index order. deserialize accepts them in whatever order the decoder reports, records
 * each one in a bit mask and passes that mask to the model constructor. childSerializers lists the
 * element serializers under the same indices, so adding, removing or moving an element means
 * changing the descriptor, both methods, the array and the constructor call together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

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

@OptIn(InternalSerializationApi::class)
internal object AssigneeNetworkModelSerializer : GeneratedSerializer<AssigneeNetworkModel> {
    /**
     * The serial name is what formats report for this type, and it need not match the Kotlin
     * package. Every element is non-optional, and serialize writes all eight each time, null ones
     * included.
     */
    override val descriptor: SerialDescriptor = run {
        val elementsCount = 8
        PluginGeneratedSerialDescriptor("com.region.library.data.repositories.order.models.AssigneeNetworkModel", this, elementsCount).apply {
            addElement("firstName", isOptional = false)
            addElement("middleName", isOptional = false)
            addElement("lastName", isOptional = false)
            addElement("vehicle", isOptional = false)
            addElement("call", isOptional = false)
            addElement("rating", isOptional = false)
            addElement("avatarLink", isOptional = false)
            addElement("transferPhone", isOptional = false)
        }
    }

    override fun serialize(encoder: Encoder, value: AssigneeNetworkModel) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.firstName)
        // Nullable elements go through encodeNullableSerializableElement, which lets the format
        // write an explicit null; firstName and lastName use the plain string call and cannot be
        // null.
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.middleName)
        compositeOutput.encodeStringElement(descriptor, 2, value.lastName)
        compositeOutput.encodeSerializableElement(descriptor, 3, AssigneeVehicle.serializer(), value.vehicle)
        // call and rating use this package's own serializer objects rather than a class
        // serializer() call, so their wire shape comes from AssigneeCallSerializer and
        // AssigneeRatingSerializer.
        compositeOutput.encodeSerializableElement(descriptor, 4, AssigneeCallSerializer, value.call)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, AssigneeRatingSerializer, value.rating)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.avatarLink)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.transferPhone)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AssigneeNetworkModel {
        val compositeInput = decoder.beginStructure(descriptor)

        // Bit i is set when element i is read, e.g. reading only firstName and vehicle gives 0x1
        // or 0x8 = 0x9.
        var bitMask0 = 0

        // Locals start as null even for non-null fields, because an element may never arrive; an
        // absent one reaches the constructor as null with its mask bit clear.
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: AssigneeVehicle? = null
        var local4: AssigneeCall? = null
        var local5: AssigneeRating? = null
        var local6: String? = null
        var local7: String? = null
        var readAll = false
        // decodeElementIndex returns the next element's index, or -1 when the structure ends; any
        // other value outside 0..7 falls to the else branch and aborts with UnknownFieldException.
        while (!readAll) {
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    readAll = true
                }
                0 -> {
                    local0 = compositeInput.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // The current local is passed as the previous value, so a repeated element is
                    // decoded together with what was read for it before.
                    local1 = compositeInput.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = compositeInput.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local3 = compositeInput.decodeSerializableElement(descriptor, 3, AssigneeVehicle.serializer(), local3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local4 = compositeInput.decodeSerializableElement(descriptor, 4, AssigneeCallSerializer, local4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local5 = compositeInput.decodeNullableSerializableElement(descriptor, 5, AssigneeRatingSerializer, local5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    local6 = compositeInput.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    local7 = compositeInput.decodeNullableSerializableElement(descriptor, 7, String.serializer(), local7)
                    bitMask0 = bitMask0 or 0x80
                }
                else -> { throw UnknownFieldException(index) }
            }
        }
        compositeInput.endStructure(descriptor)

        return AssigneeNetworkModel(
            bitMask0,
            local0,
            local1,
            local2,
            local3,
            local4,
            local5,
            local6,
            local7
        )
    }

    /**
     * The order must match the descriptor indices, with .nullable on every element that may be
     * null; the descriptor takes its element descriptors from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer().nullable, String.serializer(), AssigneeVehicle.serializer(), AssigneeCallSerializer, AssigneeRatingSerializer.nullable, String.serializer().nullable, String.serializer().nullable)
    }
}
