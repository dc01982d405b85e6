/*
 * Serializes and deserializes PerMinuteTariff with kotlinx serialization, and the file-level
 * suppression lets it reference the library's internal members such as
 * PluginGeneratedSerialDescriptor and throwMissingFieldException. deserialize reads elements by
 * index until DECODE_DONE and records in a bitmask which of the five fields arrived, then rejects
 * any payload that lacks one. serialize writes the same five fields in descriptor order. The
 * descriptor's element order, indices 0 to 4, is shared by all three methods, so any change must
 * be made in all of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.scooter.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PerMinuteTariffSerializer : GeneratedSerializer<PerMinuteTariff> {
    override fun deserialize(decoder: Decoder): PerMinuteTariff {
        // The strings start as null, so a field that is never read is caught by the bitmask check
        // instead of passing silently.
        var id: String? = null
        var displayName: String? = null
        // These zeros are only placeholders, because the bitmask decides whether a cost was
        // present, so a real 0 in the payload is accepted.
        var activationCost: Long = 0
        var minuteCost: Long = 0
        var insuranceCost: Long = 0
        // One bit per element that was read; all five are required.
        var seen = 0

        // Opened here and closed by endStructure on the same descriptor after the loop.
        val input = decoder.beginStructure(descriptor)
        do {
            // The format may report indices in any order, and each case stores its value and sets
            // its own bit, so index 3 sets 8.
            when (val i = input.decodeElementIndex(descriptor)) {
                // break leaves the enclosing do-while loop.
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    displayName = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    activationCost = input.decodeLongElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    minuteCost = input.decodeLongElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    insuranceCost = input.decodeLongElement(descriptor, 4)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(i)
            }
        } while (true)

        input.endStructure(descriptor)

        // 0x1f is 1+2+4+8+0x10, so a payload without minuteCost leaves seen at 0x17 and the call
        // below reports that field as missing.
        if (seen != 0x1f) {
            throwMissingFieldException(seen, 0x1f, descriptor)
        }

        // The !! assertions hold because the mask check already guaranteed that bits 1 and 2 were
        // set.
        return PerMinuteTariff(
            id = id!!,
            displayName = displayName!!,
            activationCost = activationCost,
            minuteCost = minuteCost,
            insuranceCost = insuranceCost
        )
    }

    /**
     * The element names added below are the field names in the encoded form, and their order fixes
     * the indices used by deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.region.library.data.repositories.scooters.models.ScooterWithTariffsNetworkModel.PerMinuteTariff",
        this,
        5,
    ).apply {
        // false marks each element as not optional, which matches the all-bits requirement in
        // deserialize.
        addElement("id", false)
        addElement("displayName", false)
        addElement("activationCost", false)
        addElement("minuteCost", false)
        addElement("insuranceCost", false)
    }

    override fun serialize(encoder: Encoder, value: PerMinuteTariff) {
        // encodeStructure opens and closes the structure around these writes.
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.displayName)
            encodeLongElement(descriptor, 2, value.activationCost)
            encodeLongElement(descriptor, 3, value.minuteCost)
            encodeLongElement(descriptor, 4, value.insuranceCost)
        }
    }

    /**
     * Element serializers in descriptor order: two strings, then three longs.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Long.serializer(),
        Long.serializer(),
        Long.serializer(),
    )

}
