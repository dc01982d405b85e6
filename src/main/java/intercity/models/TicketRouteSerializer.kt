/*
 * The serializer turns a route into two elements and back. Decoding reads them in any order,
 * records which ones arrived in a bitmask, and leaves the final check to the model's constructor.
 * Encoding always writes both elements in index order. The file-level suppressions let it use the
 * library's internal descriptor and generated-serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package intercity.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer of [TicketRouteNetworkModel]: departurePoint at index 0, destinationPoint at 1, both
 * required. The seen bitmask goes to the model's checking constructor.
 */
object TicketRouteSerializer : GeneratedSerializer<TicketRouteNetworkModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.region.library.data.repositories.intercity.models.TicketRouteNetworkModel", this, 2).apply {
            // The elements are added in index order, so departurePoint is 0 and destinationPoint
            // is 1. The false flag marks each element as not optional.
            addElement("departurePoint", false)
            addElement("destinationPoint", false)
        }

    /**
     * The order of these serializers must match the element indices above.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(TicketCityNetworkModel.serializer(), TicketCityNetworkModel.serializer())

    override fun deserialize(decoder: Decoder): TicketRouteNetworkModel {
        val input = decoder.beginStructure(descriptor)
        // Bit 1 records departurePoint and bit 2 records destinationPoint. Both present gives 3,
        // and a missing destinationPoint gives 1.
        var seen = 0
        var departure: TicketCityNetworkModel? = null
        var destination: TicketCityNetworkModel? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The earlier value is passed along, so a repeated key is simply decoded
                    // again.
                    departure = input.decodeSerializableElement(descriptor, 0, TicketCityNetworkModel.serializer(), departure)
                    seen = seen or 1
                }
                1 -> {
                    destination = input.decodeSerializableElement(descriptor, 1, TicketCityNetworkModel.serializer(), destination)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after the loop reads DECODE_DONE.
        input.endStructure(descriptor)
        return TicketRouteNetworkModel(seen, departure, destination)
    }

    override fun serialize(encoder: Encoder, value: TicketRouteNetworkModel) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, TicketCityNetworkModel.serializer(), value.departurePoint)
        output.encodeSerializableElement(descriptor, 1, TicketCityNetworkModel.serializer(), value.destinationPoint)
        output.endStructure(descriptor)
    }
}
