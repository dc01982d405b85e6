/*
 * Converts DraftNetworkModel to and from a structure of thirteen named elements: a submission
 * address, a route list, several strings, an option list, a cost, a payment method, an optional
 * photo list and a courier tariff id. The list-valued elements take their serializers from
 * DraftNetworkModel.childSerializers. As a result, serialize, deserialize and childSerializers
 * here all depend on its entries 1, 7 and 11 being the right list serializers. photos is the one
 * element that may be left out on encode; every other element is always written. deserialize
 * collects elements in any order into locals and a mask, then builds the model once the structure
 * ends.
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
internal object DraftNetworkModelSerializer : GeneratedSerializer<DraftNetworkModel> {
    /**
     * The serial name is only a string and differs from this package. Element 9 is named class,
     * while serialize fills it from the tariffClass property.
     */
    override val descriptor: SerialDescriptor = run {
        val elementsCount = 13
        PluginGeneratedSerialDescriptor("com.region.library.data.repositories.order.models.DraftNetworkModel", this, elementsCount).apply {
            addElement("submission", isOptional = false)
            addElement("route", isOptional = false)
            addElement("preorderTime", isOptional = false)
            addElement("comment", isOptional = false)
            addElement("estimationToken", isOptional = false)
            addElement("replyPhone", isOptional = false)
            addElement("xLocation", isOptional = false)
            addElement("options", isOptional = false)
            addElement("cost", isOptional = false)
            addElement("class", isOptional = false)
            addElement("paymentMethod", isOptional = false)
            // This is the only optional element, and index 11 is the one serialize checks before
            // writing.
            addElement("photos", isOptional = true)
            addElement("courierTariffId", isOptional = false)
        }
    }

    override fun serialize(encoder: Encoder, value: DraftNetworkModel) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(descriptor, 0, OrderAddressNetworkModelSerializer, value.submission)
        // The route list serializer is entry 1 of DraftNetworkModel.childSerializers. Entries 7
        // and 11 serve the options and photos lists the same way, on the nullable path because
        // those values may be null.
        compositeOutput.encodeSerializableElement(descriptor, 1, DraftNetworkModel.childSerializers[1], value.route)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.preorderTime)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.comment)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.estimationToken)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.replyPhone)
        // xLocation is the one string element written without a null path; every other string here
        // may be null.
        compositeOutput.encodeStringElement(descriptor, 6, value.xLocation)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, DraftNetworkModel.childSerializers[7], value.options)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, CostNetworkModel.serializer(), value.cost)
        // The tariffClass property goes out under the element name class from the descriptor.
        compositeOutput.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.tariffClass)
        compositeOutput.encodeNullableSerializableElement(descriptor, 10, DraftPaymentMethodSerializer, value.paymentMethod)
        // photos is optional: written only when non-null or when defaults are encoded
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 11) || value.photos != null) compositeOutput.encodeNullableSerializableElement(descriptor, 11, DraftNetworkModel.childSerializers[11], value.photos)
        compositeOutput.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.courierTariffId)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DraftNetworkModel {
        val compositeInput = decoder.beginStructure(descriptor)
        // The table is read once into a local, so every list branch below indexes the same array.
        val childSerializers = DraftNetworkModel.childSerializers
        // Thirteen elements fit in one Int, with bit n marking element n; e.g. reading only photos
        // and courierTariffId gives 0x800 or 0x1000 = 0x1800.
        var bitMask0 = 0

        // All locals start null; a required element that never arrives is passed to the
        // constructor as null alongside a mask bit that is still clear.
        var local0: OrderAddressNetworkModel? = null
        var local1: List<OrderAddressNetworkModel>? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: List<DraftOptionNetworkModel>? = null
        var local8: CostNetworkModel? = null
        var local9: String? = null
        var local10: DraftPaymentMethod? = null
        var local11: List<String>? = null
        var local12: String? = null
        var readAll = false
        // -1 ends the loop; any other index outside 0..12 reaches else and throws
        // UnknownFieldException.
        while (!readAll) {
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    readAll = true
                }
                0 -> {
                    local0 = compositeInput.decodeSerializableElement(descriptor, 0, OrderAddressNetworkModelSerializer, local0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // This is an unchecked cast. DraftNetworkModel.childSerializers[1] must stay a
                    // serializer for List<OrderAddressNetworkModel>.
                    local1 = compositeInput.decodeSerializableElement(descriptor, 1, childSerializers[1], local1) as List<OrderAddressNetworkModel>
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = compositeInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local3 = compositeInput.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local4 = compositeInput.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local5 = compositeInput.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    local6 = compositeInput.decodeStringElement(descriptor, 6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    // This is the same unchecked cast as element 1, but to a nullable list, so
                    // entry 7 must stay a serializer for List<DraftOptionNetworkModel>.
                    local7 = compositeInput.decodeNullableSerializableElement(descriptor, 7, childSerializers[7], local7) as List<DraftOptionNetworkModel>?
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    local8 = compositeInput.decodeNullableSerializableElement(descriptor, 8, CostNetworkModel.serializer(), local8)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    local9 = compositeInput.decodeNullableSerializableElement(descriptor, 9, String.serializer(), local9)
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    local10 = compositeInput.decodeNullableSerializableElement(descriptor, 10, DraftPaymentMethodSerializer, local10)
                    bitMask0 = bitMask0 or 0x400
                }
                11 -> {
                    // Entry 11 must produce a List<String>; an explicit null leaves local11 null
                    // with bit 0x800 set, while an absent photos leaves the bit clear.
                    local11 = compositeInput.decodeNullableSerializableElement(descriptor, 11, childSerializers[11], local11) as List<String>?
                    bitMask0 = bitMask0 or 0x800
                }
                12 -> {
                    local12 = compositeInput.decodeNullableSerializableElement(descriptor, 12, String.serializer(), local12)
                    bitMask0 = bitMask0 or 0x1000
                }
                else -> { throw UnknownFieldException(index) }
            }
        }

        compositeInput.endStructure(descriptor)

        // Constructor order is the mask first, then the thirteen values by index.
        return DraftNetworkModel(
            bitMask0,
            local0,
            local1,
            local2,
            local3,
            local4,
            local5,
            local6,
            local7,
            local8,
            local9,
            local10,
            local11,
            local12
        )
    }

    /**
     * This array needs one serializer per descriptor index; elements 0, 1 and 6 are the only ones
     * without .nullable, matching their non-null encode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return kotlin.arrayOf(OrderAddressNetworkModelSerializer, DraftNetworkModel.childSerializers[1], String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer(), DraftNetworkModel.childSerializers[7].nullable, CostNetworkModel.serializer().nullable, String.serializer().nullable, DraftPaymentMethodSerializer.nullable, DraftNetworkModel.childSerializers[11].nullable, String.serializer().nullable)
    }
}
