/*
 * Reads and writes ChangeAddressesNetworkModel as a structure with one required element, route,
 * which is a list of OrderAddressNetworkModel. Decoding loops over the element indices the format
 * reports, records which were seen in a bitmask, and passes the mask and the decoded list to the
 * model's mask-taking constructor, which is left to enforce presence. Both directions take the
 * list serializer from the model's childSerializers array at slot 0, so that array's order must
 * match this descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object ChangeAddressesSerializer : GeneratedSerializer<ChangeAddressesNetworkModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.order.models.ChangeAddressesNetworkModel",
            this,
            1,
        ).apply {
            // Index 0 is shared by deserialize, serialize and childSerializers; adding an element
            // means updating all three and the element count 1 above.
            addElement("route", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): ChangeAddressesNetworkModel {
        val dec = decoder.beginStructure(descriptor)
        var field0: List<OrderAddressNetworkModel>? = null
        var seen1 = 0
        var done = false
        while (!done) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    // The earlier value is passed in, so the decoder gets it back if the route key
                    // repeats; the cast relies on slot 0 holding a list serializer.
                    field0 = dec.decodeSerializableElement(
                        descriptor,
                        0,
                        ChangeAddressesNetworkModel.childSerializers[0] as KSerializer<List<OrderAddressNetworkModel>>,
                        field0,
                    )
                    seen1 = seen1 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // No missing-field check runs here; seen1 stays 0 when route never appeared and is
        // forwarded as is.
        return ChangeAddressesNetworkModel(seen1, field0)
    }

    override fun serialize(encoder: Encoder, value: ChangeAddressesNetworkModel) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(
            descriptor,
            0,
            ChangeAddressesNetworkModel.childSerializers[0] as KSerializer<List<OrderAddressNetworkModel>>,
            value.route,
        )
        enc.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ChangeAddressesNetworkModel.childSerializers[0] as KSerializer<List<OrderAddressNetworkModel>>)
}
