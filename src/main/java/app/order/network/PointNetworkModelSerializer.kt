/*
 * Converts PointNetworkModel to and from a two-element structure of lat and lon, both written as
 * Double values. deserialize reads them in any order and passes them, with a mask of read
 * elements, to the model constructor, which takes the mask last.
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
internal object PointNetworkModelSerializer : GeneratedSerializer<PointNetworkModel> {
    override val descriptor: SerialDescriptor = run {
        val elementsCount = 2
        PluginGeneratedSerialDescriptor("com.region.library.data.repositories.order.models.PointNetworkModel", this, elementsCount).apply {
            addElement("lat", isOptional = false)
            addElement("lon", isOptional = false)
        }
    }

    override fun serialize(encoder: Encoder, value: PointNetworkModel) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Doubles are written directly with encodeDoubleElement, so neither coordinate has a null
        // path.
        compositeOutput.encodeDoubleElement(descriptor, 0, value.lat)
        compositeOutput.encodeDoubleElement(descriptor, 1, value.lon)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PointNetworkModel {
        val compositeInput = decoder.beginStructure(descriptor)

        // 0x1 marks lat and 0x2 marks lon; reading both gives 0x3.
        var bitMask0 = 0

        // Coordinates start at 0.0, so a missing one can be detected only through its clear mask
        // bit, not through its value.
        var local0 = 0.0
        var local1 = 0.0
        var readAll = false
        while (!readAll) {
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    readAll = true
                }
                0 -> {
                    local0 = compositeInput.decodeDoubleElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = compositeInput.decodeDoubleElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> { throw UnknownFieldException(index) }
            }
        }
        compositeInput.endStructure(descriptor)

        // Unlike the other models here, this constructor takes the mask last: lat, lon, mask.
        return PointNetworkModel(
            local0,
            local1,
            bitMask0
        )
    }

    /**
     * Two Double serializers, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Double.serializer(), Double.serializer())
    }
}
