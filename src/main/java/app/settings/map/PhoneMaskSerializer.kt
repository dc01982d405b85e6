/*
 * Converts PhoneMask to and from a structure of five strings: isoCode, countryName, countryCode,
 * mask and regexp, at indices 0 to 4. deserialize loops over the indices the decoder yields,
 * stores each string in its slot and ORs bit 1 << index into fields. It stops at -1 and builds
 * PhoneMask through its mask constructor, which throws a missing-field error against this
 * descriptor unless the mask is 31. serialize writes the five strings in index order. The names
 * added in init fix how each index maps to a key.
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

object PhoneMaskSerializer : GeneratedSerializer<PhoneMask> {
    override val descriptor: SerialDescriptor

    override fun deserialize(decoder: Decoder): PhoneMask {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // bit n of fields marks element n as read
        var fields = 0
        // Slots string through string5 hold elements 0 to 4 in order; they stay null until their
        // element is read.
        var string: String? = null
        var string2: String? = null
        var string3: String? = null
        var string4: String? = null
        var string5: String? = null
        var running = true
        while (running) {
            val index = composite.decodeElementIndex(desc)
            when (index) {
                0 -> {
                    string = composite.decodeStringElement(desc, 0)
                    // Bit values double with the index: 1, 2, 4, 8, 16, summing to 31 when all
                    // five arrive.
                    fields = fields or 1
                }
                1 -> {
                    string2 = composite.decodeStringElement(desc, 1)
                    fields = fields or 2
                }
                2 -> {
                    string3 = composite.decodeStringElement(desc, 2)
                    fields = fields or 4
                }
                3 -> {
                    string4 = composite.decodeStringElement(desc, 3)
                    fields = fields or 8
                }
                4 -> {
                    string5 = composite.decodeStringElement(desc, 4)
                    // A repeated key overwrites its slot and ORs the same bit again, so the mask
                    // is unchanged.
                    fields = fields or 16
                }
                -1 -> running = false
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Example: a body with every key but regexp yields fields 15, which the constructor
        // rejects.
        return PhoneMask(fields, string, string2, string3, string4, string5)
    }
    override fun serialize(encoder: Encoder, value: PhoneMask) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.isoCode)
        output.encodeStringElement(desc, 1, value.countryName)
        output.encodeStringElement(desc, 2, value.countryCode)
        output.encodeStringElement(desc, 3, value.mask)
        output.encodeStringElement(desc, 4, value.regexp)
        output.endStructure(desc)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        val string = StringSerializer
        // Five entries, one per element, in the same order as the addElement calls below.
        return arrayOf(string, string, string, string, string)
    }
    init {
        // The count 5 must equal the addElement calls that follow.
        val desc = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.settings.models.PhoneMask", this, 5)
        desc.addElement("isoCode", false)
        desc.addElement("countryName", false)
        desc.addElement("countryCode", false)
        desc.addElement("mask", false)
        desc.addElement("regexp", false)
        descriptor = desc
    }
}
