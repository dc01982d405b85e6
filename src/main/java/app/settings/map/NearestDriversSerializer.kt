/*
 * Implements a kotlinx GeneratedSerializer for NearestDriversSettings with two required Int
 * elements: radius at index 0 and pollDuration at index 1. deserialize reads them in whatever
 * order the decoder yields, tracks them in a two-bit mask and rejects input missing either.
 * serialize always writes both in index order.
 */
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

object NearestDriversSerializer : GeneratedSerializer<NearestDriversSettings> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.region.library.data.repositories.settings.models.GlobalAppSettingsNetworkModel.NearestDrivers",
        this,
        2
    ).apply {
        addElement("radius", false)
        addElement("pollDuration", false)
    }

    override fun deserialize(decoder: Decoder): NearestDriversSettings {
        val decoder = decoder.beginStructure(descriptor)
        // index is the seen-element mask. radius and pollDuration start at 0 only as placeholders,
        // which the mask check keeps from reaching the result.
        var index: Int = 0
        var radius: Int = 0
        var pollDuration: Int = 0

        var flag: Boolean = true
        while (flag) {
            var elementIndex: Int = decoder.decodeElementIndex(descriptor)
            when (elementIndex) {
                0 -> {
                    radius = decoder.decodeIntElement(descriptor, 0)
                    index = index or 0x1
                }
                1 -> {
                    pollDuration = decoder.decodeIntElement(descriptor, 1)
                    index = index or 0x2
                }
                -1 -> flag = false
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // For example, input with only radius leaves index = 0x1, so the check below throws for
        // pollDuration. Any element index other than 0, 1 or -1 has already thrown
        // UnknownFieldException inside the loop.
        decoder.endStructure(descriptor)
        // Both elements are required
        if ((index and 0x3) != 0x3) throwMissingFieldException(index, 0x3, descriptor)
        return NearestDriversSettings(radius, pollDuration)
    }

    override fun serialize(encoder: Encoder, value: NearestDriversSettings) {
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeIntElement(descriptor, 0, value.radius)
        encoder.encodeIntElement(descriptor, 1, value.pollDuration)
        encoder.endStructure(descriptor)
    }

    /**
     * One Int serializer per element, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer: KSerializer<Int> = Int.serializer()
        return arrayOf(intSerializer, intSerializer)
    }
}
