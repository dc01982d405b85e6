/*
 * Converts a two-coordinate point to and from any kotlinx.serialization format by hand, in the
 * shape the serialization plugin generates. The descriptor fixes lat at index 0 and lon at index
 * 1. deserialize accepts them in whatever order the decoder reports, records each in a bitmask and
 * fails if either is absent. serialize always writes both in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.scooter.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PointNetworkModelSerializer : GeneratedSerializer<PointNetworkModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.scooters.models.PointNetworkModel", this, 2).apply {
        addElement("lat", false)
        addElement("lon", false)
    }

    override fun deserialize(decoder: Decoder): PointNetworkModel {
        val dec = decoder.beginStructure(descriptor)
        var lat = 0.0
        var lon = 0.0
        // Bit 1 marks lat and bit 2 marks lon. Input holding only lat leaves seen at 1, so the
        // check after the loop computes 1 and 3 = 1 and throws.
        var seen = 0
        var cc = true
        while (cc) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> cc = false
                0 -> {
                    lat = dec.decodeDoubleElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    lon = dec.decodeDoubleElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is closed before the required-field check, so a missing coordinate is
        // reported only after the decoder has finished the object.
        dec.endStructure(descriptor)

        // both coordinates are required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

        return PointNetworkModel(
            lat = lat,
            lon = lon,
        )
    }

    override fun serialize(encoder: Encoder, value: PointNetworkModel) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeDoubleElement(descriptor, 0, value.lat)
        enc.encodeDoubleElement(descriptor, 1, value.lon)
        enc.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer(), Double.serializer())
}
