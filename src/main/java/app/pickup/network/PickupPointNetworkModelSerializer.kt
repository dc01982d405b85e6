/*
 * Converts PickupPointNetworkModel to and from a kotlinx.serialization structure of four elements:
 * a long id, two doubles lat and lon, and a boolean yours. serialize writes the fields in index
 * order. deserialize accepts them in whatever order the decoder reports, records which ones
 * arrived in a bit mask, and passes that mask with the values to the model's constructor. The
 * descriptor's element positions 0 to 3 are the indices that all three methods rely on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.pickup.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for PickupPointNetworkModel
 */
object PickupPointNetworkModelSerializer : GeneratedSerializer<PickupPointNetworkModel> {

    /**
     * The element order added below fixes the indices used by serialize, deserialize and
     * childSerializers, so reordering it breaks all three.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.region.library.data.repositories.pickupPoint.models.PickupPointNetworkModel",
        PickupPointNetworkModelSerializer, 4
    ).apply {
        // The false argument marks the element as not optional.
        addElement("id", false)
        addElement("lat", false)
        addElement("lon", false)
        addElement("yours", false)
    }

    /**
     * All four fields are written every time, with no check for default values.
     */
    override fun serialize(encoder: Encoder, value: PickupPointNetworkModel) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeLongElement(descriptor, 0, value.id)
        beginStructure.encodeDoubleElement(descriptor, 1, value.lat)
        beginStructure.encodeDoubleElement(descriptor, 2, value.lon)
        beginStructure.encodeBooleanElement(descriptor, 3, value.yours)
        beginStructure.endStructure(descriptor)
    }

    /**
     * Values start at 0L, 0.0, 0.0 and false, so an element missing from the input keeps that
     * default and its bit in seen stays clear.
     */
    override fun deserialize(decoder: Decoder): PickupPointNetworkModel {
        var decoding = true
        val descriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bits are 1 for id, 2 for lat, 4 for lon and 8 for yours; an input holding only id and
        // lon ends with seen = 1 or 4 = 5.
        var seen = 0
        var lat = 0.0
        var lon = 0.0
        var yours = false
        var id = 0L
        // The loop ends when decodeElementIndex returns -1. An index outside 0 to 3 throws
        // UnknownFieldException, and a repeated element overwrites the earlier value.
        while (decoding) {
            when (val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    id = beginStructure.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    lat = beginStructure.decodeDoubleElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    lon = beginStructure.decodeDoubleElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    yours = beginStructure.decodeBooleanElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // This must run after the loop so the decoder finishes the structure before the object is
        // built.
        beginStructure.endStructure(descriptor)
        // The mask goes first, followed by the values in index order.
        return PickupPointNetworkModel(seen, id, lat, lon, yours)
    }

    /**
     * The serializers must stay in descriptor index order: Long, Double, Double, Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Long.serializer(), Double.serializer(), Double.serializer(), Boolean.serializer())
    }
}
