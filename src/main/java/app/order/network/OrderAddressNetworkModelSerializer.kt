/*
 * Converts OrderAddressNetworkModel to and from an eight-element structure: a required address at
 * index 0, then seven nullable strings at indices 1 to 7 (entrance, flat, comment, pickupPointId,
 * phone, floor and intercom). The descriptor, childSerializers, the decode branches and the encode
 * calls all rely on this one index order, so moving an element means changing all four together.
 * The create-order serializer uses this object for its submission element. Decoding gathers
 * elements in any order into locals and builds the model at DECODE_DONE; encoding writes every
 * element in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object OrderAddressNetworkModelSerializer : GeneratedSerializer<OrderAddressNetworkModel> {
    /**
     * No element is marked optional. The descriptor records only names, order and nullability, and
     * deserialize handles absent keys.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.region.library.data.repositories.order.models.OrderAddressNetworkModel",
    ) {
        element<AddressNetworkModel>("address")
        element<String?>("entrance")
        element<String?>("flat")
        element<String?>("comment")
        element<String?>("pickupPointId")
        element<String?>("phone")
        element<String?>("floor")
        element<String?>("intercom")
    }

    /**
     * address uses AddressNetworkModel's own serializer; the seven strings are wrapped with
     * nullable so null values survive a round trip.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AddressNetworkModel.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): OrderAddressNetworkModel {
        return decoder.decodeStructure(descriptor) {
            // Every local starts null, which for the seven strings is also the value an absent key
            // produces.
            var address: AddressNetworkModel? = null
            var entrance: String? = null
            var flat: String? = null
            var comment: String? = null
            var pickupPointId: String? = null
            var phone: String? = null
            var floor: String? = null
            var intercom: String? = null
            while (true) {
                // An index outside 0 to 7 that is not DECODE_DONE throws UnknownFieldException, so
                // this serializer accepts no keys beyond its eight unless the format filters them
                // out first.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> address = decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = AddressNetworkModel.serializer(),
                        previousValue = address,
                    )
                    // The nullable variant checks for a null mark first, so an explicit null
                    // decodes to null and String.serializer() only sees real strings.
                    1 -> entrance = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = String.serializer(),
                        previousValue = entrance,
                    )
                    2 -> flat = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = String.serializer(),
                        previousValue = flat,
                    )
                    3 -> comment = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = String.serializer(),
                        previousValue = comment,
                    )
                    4 -> pickupPointId = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = String.serializer(),
                        previousValue = pickupPointId,
                    )
                    5 -> phone = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = String.serializer(),
                        previousValue = phone,
                    )
                    6 -> floor = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = String.serializer(),
                        previousValue = floor,
                    )
                    7 -> intercom = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = String.serializer(),
                        previousValue = intercom,
                    )
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // Only address is cast to non-null, so input without an address throws here; any
            // missing string field stays null.
            OrderAddressNetworkModel(
                address = address as AddressNetworkModel,
                entrance = entrance,
                flat = flat,
                comment = comment,
                pickupPointId = pickupPointId,
                phone = phone,
                floor = floor,
                intercom = intercom
            )
        }
    }

    /**
     * Null strings are still handed to encodeNullableSerializableElement, so the format receives
     * all eight elements, including those whose value is null.
     */
    override fun serialize(encoder: Encoder, value: OrderAddressNetworkModel) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, AddressNetworkModel.serializer(), value.address)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.entrance)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.flat)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.comment)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.pickupPointId)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.phone)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.floor)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.intercom)
        }
    }
}
