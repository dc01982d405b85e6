/*
 * Converts RouteItemNetworkModel to and from a structure holding an Int number and a list of
 * points. The points list serializer comes from entry 1 of RouteItemNetworkModel.childSerializers,
 * which serialize, deserialize and childSerializers all share. deserialize collects both elements
 * with a mask and passes the mask first to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object RouteItemNetworkModelSerializer : GeneratedSerializer<RouteItemNetworkModel> {
    override val descriptor: SerialDescriptor = run {
        val elementsCount = 2
        PluginGeneratedSerialDescriptor("com.region.library.data.repositories.order.models.RouteItemNetworkModel", this, elementsCount).apply {
            addElement("number", isOptional = false)
            addElement("points", isOptional = false)
        }
    }

    override fun serialize(encoder: Encoder, value: RouteItemNetworkModel) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeIntElement(descriptor, 0, value.number)
        // Entry 1 must be a serializer for List<PointNetworkModel>, since points is handed to it
        // here with no null path.
        compositeOutput.encodeSerializableElement(descriptor, 1, RouteItemNetworkModel.childSerializers[1], value.points)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RouteItemNetworkModel {
        val compositeInput = decoder.beginStructure(descriptor)
        val childSerializers = RouteItemNetworkModel.childSerializers
        var bitMask0 = 0

        // number starts at 0, so an absent number shows only through mask bit 0x1.
        var local0 = 0
        var local1: List<PointNetworkModel>? = null
        var readAll = false
        while (!readAll) {
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    readAll = true
                }
                0 -> {
                    local0 = compositeInput.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // The cast checks only that the result is a List, because element types are
                    // erased; a wrong entry 1 would fail later, when the items are used as
                    // PointNetworkModel.
                    local1 = compositeInput.decodeSerializableElement(descriptor, 1, childSerializers[1], local1) as List<PointNetworkModel>
                    bitMask0 = bitMask0 or 0x2
                }
                else -> { throw UnknownFieldException(index) }
            }
        }

        compositeInput.endStructure(descriptor)

        // The mask comes first, then number and points.
        return RouteItemNetworkModel(
            bitMask0,
            local0,
            local1
        )
    }

    /**
     * The points entry is not wrapped in .nullable, matching the non-null encode call above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer(), RouteItemNetworkModel.childSerializers[1])
    }
}
