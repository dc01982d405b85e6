/*
 * Converts GoogleMap to and from a structure with one string element, apiKey, at index 0.
 * deserialize reads elements until the decoder reports the end and records in an int whether
 * apiKey arrived. It then hands that int and the value to GoogleMap's mask constructor, which
 * throws if bit 0 is unset. serialize always writes apiKey. The descriptor built in init is also
 * the one that constructor names when it reports the missing field.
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

object GoogleMapSerializer2 : GeneratedSerializer<GoogleMap> {
    override val descriptor: SerialDescriptor

    override fun deserialize(decoder: Decoder): GoogleMap {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var fields = 0
        var string: String? = null
        var running = true
        while (running) {
            // -1 ends the loop, 0 is apiKey, and any other index is rejected with
            // UnknownFieldException.
            val index = composite.decodeElementIndex(desc)
            when (index) {
                0 -> {
                    string = composite.decodeStringElement(desc, 0)
                    // With a single element, setting the mask to 1 marks its only bit; a repeated
                    // apiKey simply overwrites string.
                    fields = 1
                }
                -1 -> running = false
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        return GoogleMap(fields, string)
    }
    override fun serialize(encoder: Encoder, value: GoogleMap) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.apiKey)
        output.endStructure(desc)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }
    init {
        // Passing this lets the descriptor obtain element descriptors from childSerializers; the
        // count 1 must equal the number of addElement calls.
        val desc = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.settings.models.AppSettingsNetworkModel.Map.GoogleMap", this, 1)
        desc.addElement("apiKey", false)
        descriptor = desc
    }
}
