@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TilesSerializer2 : GeneratedSerializer<Tiles> {
    override val descriptor: SerialDescriptor

    override fun deserialize(decoder: Decoder): Tiles {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // bit n of fields marks element n as read
        var fields = 0
        var string: String? = null
        // Floats start at 0.0F, so a missing zoom is visible only through its clear bit in fields.
        var float1 = 0.0F
        var float2 = 0.0F
        var string2: String? = null
        var running = true
        while (running) {
            val index = composite.decodeElementIndex(desc)
            when (index) {
                0 -> {
                    string = composite.decodeStringElement(desc, 0)
                    fields = fields or 1
                }
                1 -> {
                    float1 = composite.decodeFloatElement(desc, 1)
                    fields = fields or 2
                }
                2 -> {
                    float2 = composite.decodeFloatElement(desc, 2)
                    fields = fields or 4
                }
                3 -> {
                    string2 = composite.decodeStringElement(desc, 3)
                    fields = fields or 8
                }
                -1 -> running = false
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Example: a body without maxZoom gives fields 1+2+8 = 11, with float2 still 0.0F.
        return Tiles(fields, string, float1, float2, string2)
    }
    override fun serialize(encoder: Encoder, value: Tiles) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.template)
        // Indices 1 and 2 must use the float calls, because the descriptor's child serializers are
        // float there.
        output.encodeFloatElement(desc, 1, value.minZoom)
        output.encodeFloatElement(desc, 2, value.maxZoom)
        output.encodeStringElement(desc, 3, value.copyright)
        output.endStructure(desc)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        val string = StringSerializer
        val float = FloatSerializer
        // String, float, float, string: one serializer per index, matching the element kinds read
        // and written above.
        return arrayOf(string, float, float, string)
    }
    init {
        // The count 4 must equal the four addElement calls; none of them is optional.
        val desc = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.settings.models.GlobalAppSettingsNetworkModel.Map.Tiles", this, 4)
        desc.addElement("template", false)
        desc.addElement("minZoom", false)
        desc.addElement("maxZoom", false)
        desc.addElement("copyright", false)
        descriptor = desc
    }
}
