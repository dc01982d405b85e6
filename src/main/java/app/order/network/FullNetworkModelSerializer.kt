/*
 * Converts FullOrderRoute to and from a three-element structure under the serial name "full": a
 * string type, a list of moving points encoded with MovingPointNetworkModelSerializer, and an
 * OrderPrediction. deserialize accepts the elements in whatever order the decoder reports them and
 * ORs one bit per element into a mask. It then passes the mask and the values to the seen0
 * constructor. serialize writes all three elements in index order. The descriptor,
 * childSerializers and both methods must keep the same element indices.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FullNetworkModelSerializer : GeneratedSerializer<FullOrderRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("full", this, 3).apply {
            addElement("type", false)
            addElement("track", false)
            addElement("prediction", false)
            pushClassAnnotation(SerialClassAnnotation(0))
        }

    /**
     * Index i of this array must match element i in the descriptor: 0 is type, 1 is track and 2 is
     * prediction.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), ListSerializer(MovingPointNetworkModelSerializer), OrderPrediction.serializer())

    override fun deserialize(decoder: Decoder): FullOrderRoute {
        val desc = descriptor
        val inp = decoder.beginStructure(desc)
        var type: String? = null
        var track: List<MovingPointNetworkModel>? = null
        var prediction: OrderPrediction? = null
        var seen = 0
        var done = true
        while (done) {
            when (val index = inp.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> done = false
                0 -> {
                    type = inp.decodeStringElement(desc, 0)
                    // Each element sets its own bit, so a complete input ends with seen = 0x1 or
                    // 0x2 or 0x4 = 7. For example, an input without prediction gives 3.
                    seen = seen or 0x1
                }
                1 -> {
                    // The list read so far is passed back as the previous value, so the element
                    // serializer receives it if the key appears again.
                    track = inp.decodeSerializableElement(desc, 1, ListSerializer(MovingPointNetworkModelSerializer), track)
                    seen = seen or 0x2
                }
                2 -> {
                    prediction = inp.decodeSerializableElement(desc, 2, OrderPrediction.serializer(), prediction)
                    seen = seen or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        inp.endStructure(desc)
        // Missing elements arrive here as null. The mask passed with them is what tells them apart
        // from values that were read.
        return FullOrderRoute(seen0 = seen, type = type, track = track, prediction = prediction)
    }

    override fun serialize(encoder: Encoder, value: FullOrderRoute) {
        val desc = descriptor
        val comp = encoder.beginStructure(desc)
        comp.encodeStringElement(desc, 0, value.type)
        val track = value.track
        // track and prediction are written unconditionally, since no element of this structure is
        // marked optional.
        comp.encodeSerializableElement(desc, 1, ListSerializer(MovingPointNetworkModelSerializer), track)
        val prediction = value.prediction
        comp.encodeSerializableElement(desc, 2, OrderPrediction.serializer(), prediction)
        comp.endStructure(desc)
    }
}
