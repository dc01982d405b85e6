/*
 * Maps DraftRequestNetworkModel to and from an eleven-element structure: payment method,
 * submission address, route points, preorder time, comment, reply phone, cost, class, options,
 * photos and courier tariff id. deserialize accepts elements in any order, keeps each one in a
 * nullable local, and ORs bit n into seen1 for element n. It then hands the mask and values to the
 * model's mask-taking constructor. serialize writes elements 0 to 7 and 10 every time, but skips
 * options and photos when they are null unless the encoder asks for defaults. The list serializers
 * for route, options and photos come from DraftRequestNetworkModel.childSerializers at slots 2, 8
 * and 9, which must line up with this descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object DraftRequestSerializer : GeneratedSerializer<DraftRequestNetworkModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.order.models.DraftRequestNetworkModel",
            this,
            11,
        ).apply {
            addElement("paymentMethod", isOptional = false)
            addElement("submission", isOptional = false)
            addElement("route", isOptional = false)
            addElement("preorderTime", isOptional = false)
            addElement("comment", isOptional = false)
            addElement("replyPhone", isOptional = false)
            addElement("cost", isOptional = false)
            // The wire name is "class", while serialize reads this element from value.tariffClass;
            // the name given here is what the format sees.
            addElement("class", isOptional = false)
            // Only options and photos are optional, which is what lets serialize omit them; every
            // other element is passed to the encoder even when it is null.
            addElement("options", isOptional = true)
            addElement("photos", isOptional = true)
            addElement("courierTariffId", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): DraftRequestNetworkModel {
        val dec = decoder.beginStructure(descriptor)
        // Every local starts as null, so the value passed back into each decode call is null the
        // first time and the earlier value when a key repeats.
        var field0: DraftPaymentMethod? = null
        var field1: OrderAddressNetworkModel? = null
        var field2: List<RoutePointNetworkModel>? = null
        var field3: String? = null
        var field4: String? = null
        var field5: String? = null
        var field6: CostNetworkModel? = null
        var field7: String? = null
        var field8: List<DraftOptionNetworkModel>? = null
        var field9: List<String>? = null
        var field10: String? = null
        var seen1 = 0
        var done = false
        while (!done) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    field0 = dec.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        DraftPaymentMethodSerializer,
                        field0
                    )
                    seen1 = seen1 or 1
                }
                1 -> {
                    // submission, and route just below, are decoded with non-nullable serializers,
                    // unlike the nullable elements on either side of them.
                    field1 = dec.decodeSerializableElement(
                        descriptor,
                        1,
                        OrderAddressNetworkModelSerializer,
                        field1
                    )
                    seen1 = seen1 or 2
                }
                2 -> {
                    // The cast relies on slot 2 of the model's childSerializers holding a
                    // list-of-route-point serializer; a different type there fails only at
                    // runtime.
                    field2 = dec.decodeSerializableElement(
                        descriptor,
                        2,
                        DraftRequestNetworkModel.childSerializers[2] as KSerializer<List<RoutePointNetworkModel>>,
                        field2
                    )
                    seen1 = seen1 or 4
                }
                3 -> {
                    field3 = dec.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        field3
                    )
                    seen1 = seen1 or 8
                }
                4 -> {
                    field4 = dec.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        field4
                    )
                    // The bits double with each index: element 4 sets 16, element 7 sets 128 and
                    // element 10 sets 1024, so a payload with all eleven elements gives seen1 =
                    // 2047.
                    seen1 = seen1 or 16
                }
                5 -> {
                    field5 = dec.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        field5
                    )
                    seen1 = seen1 or 32
                }
                6 -> {
                    field6 = dec.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        CostNetworkModel.serializer(),
                        field6
                    )
                    seen1 = seen1 or 64
                }
                7 -> {
                    field7 = dec.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        String.serializer(),
                        field7
                    )
                    seen1 = seen1 or 128
                }
                8 -> {
                    field8 =
                        dec.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            DraftRequestNetworkModel.childSerializers[8] as KSerializer<List<DraftOptionNetworkModel>>,
                            field8,
                        )
                    seen1 = seen1 or 256
                }
                9 -> {
                    field9 =
                        dec.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            DraftRequestNetworkModel.childSerializers[9] as KSerializer<List<String>>,
                            field9,
                        )
                    seen1 = seen1 or 512
                }
                10 -> {
                    // courierTariffId is the only element read as a plain non-nullable string; if
                    // it is absent, field10 stays null and bit 1024 stays clear, and the
                    // constructor receives both as they are.
                    field10 = dec.decodeStringElement(descriptor, 10)
                    seen1 = seen1 or 1024
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // The arguments follow descriptor index order after the mask; swapping two String? values
        // would still compile and would silently assign them to the wrong fields.
        return DraftRequestNetworkModel(
            seen1,
            field0,
            field1,
            field2,
            field3,
            field4,
            field5,
            field6,
            field7,
            field8,
            field9,
            field10,
        )
    }

    override fun serialize(encoder: Encoder, value: DraftRequestNetworkModel) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeNullableSerializableElement(
            descriptor,
            0,
            DraftPaymentMethodSerializer,
            value.paymentMethod
        )
        enc.encodeSerializableElement(
            descriptor,
            1,
            OrderAddressNetworkModelSerializer,
            value.submission
        )
        enc.encodeSerializableElement(
            descriptor,
            2,
            DraftRequestNetworkModel.childSerializers[2] as KSerializer<List<RoutePointNetworkModel>>,
            value.route
        )
        // Elements 3 to 7 are always handed to the encoder, null or not, unlike options and photos
        // below.
        enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.preorderTime)
        enc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.comment)
        enc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.replyPhone)
        enc.encodeNullableSerializableElement(
            descriptor,
            6,
            CostNetworkModel.serializer(),
            value.cost
        )
        enc.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.tariffClass)
        // Optional fields are written only when set or when defaults are encoded
        if (enc.shouldEncodeElementDefault(descriptor, 8) || value.options != null) {
            enc.encodeNullableSerializableElement(
                descriptor,
                8,
                DraftRequestNetworkModel.childSerializers[8] as KSerializer<List<DraftOptionNetworkModel>>,
                value.options
            )
        }
        // Photos follows the same rule as options: a null list is left out unless defaults are
        // encoded, while an empty list is not null and is written.
        if (enc.shouldEncodeElementDefault(descriptor, 9) || value.photos != null) {
            enc.encodeNullableSerializableElement(
                descriptor,
                9,
                DraftRequestNetworkModel.childSerializers[9] as KSerializer<List<String>>,
                value.photos
            )
        }
        // courierTariffId is written last to keep index order; it is non-null on the model, so no
        // nullable wrapper is used.
        enc.encodeStringElement(descriptor, 10, value.courierTariffId)
        enc.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        // Each entry must match the decode type at its index: a nullable wrapper wherever
        // decodeNullableSerializableElement is used, and plain serializers for indices 1, 2 and
        // 10.
        return arrayOf(
            DraftPaymentMethodSerializer.nullable,
            OrderAddressNetworkModelSerializer,
            DraftRequestNetworkModel.childSerializers[2] as KSerializer<List<RoutePointNetworkModel>>,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            CostNetworkModel.serializer().nullable,
            stringSerializer.nullable,
            (DraftRequestNetworkModel.childSerializers[8] as KSerializer<List<DraftOptionNetworkModel>>).nullable,
            (DraftRequestNetworkModel.childSerializers[9] as KSerializer<List<String>>).nullable,
            stringSerializer,
        )
    }
}
