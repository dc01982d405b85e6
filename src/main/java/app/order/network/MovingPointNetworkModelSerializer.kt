/*
 * Encodes a moving point as three required elements: lat and lon as doubles and delta as an int.
 * deserialize starts each field at zero, overwrites it when the decoder reports its index and
 * records that index in a bit mask. The mask and values then go to the seen0 constructor.
 * serialize writes the three primitives in index order through the composite encoder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MovingPointNetworkModelSerializer : GeneratedSerializer<MovingPointNetworkModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.region.library.data.repositories.order.models.MovingPointNetworkModel", this, 3).apply {
            addElement("lat", false)
            addElement("lon", false)
            addElement("delta", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer(), Double.serializer(), Int.serializer())

    override fun deserialize(decoder: Decoder): MovingPointNetworkModel {
        val desc: SerialDescriptor
        val inp: CompositeDecoder
        desc = descriptor
        inp = decoder.beginStructure(desc)
        // Primitives cannot be null, so an absent field keeps its zero start value. Only the mask
        // distinguishes a missing lat from a real 0.0: if only lon is read, seen = 0x2 and lat =
        // 0.0.
        var lat = 0.0
        var lon = 0.0
        var delta = 0
        var seen = 0
        var done = true
        while (done) {
            // An index other than 0, 1 or 2 throws UnknownFieldException, so the descriptor's
            // element count bounds what this loop accepts.
            when (val index = inp.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> done = false
                0 -> {
                    lat = inp.decodeDoubleElement(desc, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    lon = inp.decodeDoubleElement(desc, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    delta = inp.decodeIntElement(desc, 2)
                    seen = seen or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure follows the loop so the decoder can close the structure it opened with
        // beginStructure.
        inp.endStructure(desc)
        return MovingPointNetworkModel(seen0 = seen, lat = lat, lon = lon, delta = delta)
    }

    override fun serialize(encoder: Encoder, value: MovingPointNetworkModel) {
        val desc: SerialDescriptor
        val comp: CompositeEncoder
        desc = descriptor
        comp = encoder.beginStructure(desc)
        // The write order must keep the descriptor indices 0, 1 and 2 that deserialize maps back
        // to lat, lon and delta.
        comp.encodeDoubleElement(desc, 0, value.lat)
        comp.encodeDoubleElement(desc, 1, value.lon)
        comp.encodeIntElement(desc, 2, value.delta)
        comp.endStructure(desc)
    }
}
