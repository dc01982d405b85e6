/*
 * Reads and writes MapBox as a single-element structure holding the string apiKey at index 0.
 * While decoding, the loop keeps the last apiKey seen and a flag int. Both go to MapBox's mask
 * constructor, which turns a missing apiKey into a missing-field error naming this descriptor.
 * Encoding always writes apiKey. The descriptor is created once in init and shared by both
 * directions.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object MapBoxSerializer2 : GeneratedSerializer<MapBox> {
    override val descriptor: SerialDescriptor

    override fun deserialize(decoder: Decoder): MapBox {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var fields = 0
        var string: String? = null
        var running = true
        while (running) {
            // The loop ends when the decoder returns -1; unknown indices throw.
            val index = composite.decodeElementIndex(desc)
            when (index) {
                0 -> {
                    string = composite.decodeStringElement(desc, 0)
                    // Mask 1 means apiKey was read; it stays 0 for an empty body.
                    fields = 1
                }
                -1 -> running = false
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        return MapBox(fields, string)
    }
    override fun serialize(encoder: Encoder, value: MapBox) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.apiKey)
        output.endStructure(desc)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }
    init {
        // The element count 1 must match the single addElement call and the one entry from
        // childSerializers.
        val desc = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.settings.models.AppSettingsNetworkModel.Map.MapBox", this, 1)
        desc.addElement("apiKey", false)
        descriptor = desc
    }
}
