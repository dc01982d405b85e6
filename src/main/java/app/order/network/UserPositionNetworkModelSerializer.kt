/*
 * Serializes a user position as two required doubles, lat and then lon. deserialize opens the
 * structure, reads elements in the order the decoder reports them and sets bit 0x1 for lat and 0x2
 * for lon. It then closes the structure and passes the mask and both values to the seen0
 * constructor. serialize writes lat and lon in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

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

@OptIn(InternalSerializationApi::class)
object UserPositionNetworkModelSerializer : GeneratedSerializer<UserPositionNetworkModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.region.library.data.repositories.order.models.UserPositionNetworkModel", this, 2).apply {
            addElement("lat", false)
            addElement("lon", false)
        }

    /**
     * The array order, Double for index 0 and then Double for index 1, must stay aligned with the
     * descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer(), Double.serializer())

    override fun deserialize(decoder: Decoder): UserPositionNetworkModel {
        val desc = descriptor
        val inp = decoder.beginStructure(desc)
        // Doubles start at 0.0, so a missing coordinate still reaches the constructor as 0.0. For
        // example, input with only lon gives lat = 0.0 and seen = 0x2; the mask is what marks lat
        // as absent.
        var lat = 0.0
        var lon = 0.0
        var seen = 0
        var done = true
        while (done) {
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
                else -> throw UnknownFieldException(index)
            }
        }
        inp.endStructure(desc)
        return UserPositionNetworkModel(seen0 = seen, lat = lat, lon = lon)
    }

    override fun serialize(encoder: Encoder, value: UserPositionNetworkModel) {
        val desc = descriptor
        val comp = encoder.beginStructure(desc)
        // Nothing is skipped: both coordinates are written even when they are 0.0.
        comp.encodeDoubleElement(desc, 0, value.lat)
        comp.encodeDoubleElement(desc, 1, value.lon)
        comp.endStructure(desc)
    }
}
