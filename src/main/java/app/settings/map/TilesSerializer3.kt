@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.settings.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object TilesSerializer3 : GeneratedSerializer<Tiles3> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.settings.models.AppSettingsNetworkModel.Map.Tiles", this, 4).apply {
        addElement("template", false)
        addElement("minZoom", false)
        addElement("maxZoom", false)
        addElement("copyright", false)
    }

    override fun deserialize(decoder: Decoder): Tiles3 {
        var template: String? = null
        var minZoom: Float = 0.0f
        var maxZoom: Float = 0.0f
        var copyright: String? = null
        var flag: Boolean = true
        var index: Int = 0

        val decoder = decoder.beginStructure(descriptor)
        while (flag) {
            var elementIndex = decoder.decodeElementIndex(descriptor)
            when (elementIndex) {
                0 -> {
                    template = decoder.decodeStringElement(descriptor, 0)
                    index = index or 0x1
                }
                1 -> {
                    minZoom = decoder.decodeFloatElement(descriptor, 1)
                    index = index or 0x2
                }
                2 -> {
                    maxZoom = decoder.decodeFloatElement(descriptor, 2)
                    index = index or 0x4
                }
                3 -> {
                    copyright = decoder.decodeStringElement(descriptor, 3)
                    index = index or 0x8
                }
                -1 -> flag = false
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // For example, input lacking maxZoom leaves index = 0xB with bit 0x4 clear. The check
        // below then throws instead of building Tiles3 with maxZoom 0.0.
        decoder.endStructure(descriptor)
        // All four elements are required
        if ((index and 0xf) != 0xf) throwMissingFieldException(index, 0xf, descriptor)
        return Tiles3(template!!, minZoom, maxZoom, copyright!!)
    }

    override fun serialize(encoder: Encoder, value: Tiles3) {
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeStringElement(descriptor, 0, value.template)
        encoder.encodeFloatElement(descriptor, 1, value.minZoom)
        encoder.encodeFloatElement(descriptor, 2, value.maxZoom)
        encoder.encodeStringElement(descriptor, 3, value.copyright)
        encoder.endStructure(descriptor)
    }

    /**
     * Entry order must match indices 0 to 3: String, Float, Float, String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), Float.serializer(), Float.serializer(), String.serializer())
    }
}
