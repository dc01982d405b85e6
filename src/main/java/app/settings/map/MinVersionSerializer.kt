/*
 * Converts MinVersion to and from a structure of two strings, android at index 0 and ios at index
 * 1. deserialize accepts the elements in whatever order the decoder yields them and ORs one bit
 * per element into fields. It then passes that mask, followed by both values, to a MinVersion
 * constructor. serialize writes both strings in index order. childSerializers lists one string
 * serializer per element in that same order.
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

object MinVersionSerializer : GeneratedSerializer<MinVersion> {
    override val descriptor: SerialDescriptor

    override fun deserialize(decoder: Decoder): MinVersion {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var fields = 0
        var string: String? = null
        var string2: String? = null
        var running = true
        while (running) {
            val index = composite.decodeElementIndex(desc)
            when (index) {
                0 -> {
                    string = composite.decodeStringElement(desc, 0)
                    // Bits: android sets 1 and ios sets 2, so a body with both gives 3 and one
                    // with only ios gives 2.
                    fields = fields or 1
                }
                1 -> {
                    string2 = composite.decodeStringElement(desc, 1)
                    fields = fields or 2
                }
                -1 -> running = false
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // An element that never arrived leaves its variable null, and the mask carries which ones
        // were read.
        return MinVersion(fields, string, string2)
    }
    override fun serialize(encoder: Encoder, value: MinVersion) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.android)
        output.encodeStringElement(desc, 1, value.ios)
        output.endStructure(desc)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        val string = StringSerializer
        // Order must follow the descriptor: index 0 android, index 1 ios.
        return arrayOf(string, string)
    }
    init {
        val desc = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.settings.models.GlobalAppSettingsNetworkModel.MinVersion", this, 2)
        // false marks the element as not optional; both are declared required.
        desc.addElement("android", false)
        desc.addElement("ios", false)
        descriptor = desc
    }
}
