/*
 * Converts HourlyTariff to and from a five-element structure by hand. The descriptor fixes each
 * field's name and index. deserialize reads elements into nullable locals in whatever order the
 * decoder yields them, and serialize writes them back in index order. Every field is required: a
 * field that never arrives raises MissingFieldException once the whole structure has been read,
 * and an index outside 0 to 4 raises SerializationException.
 */
package app.scooter.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
object HourlyTariffSerializer : KSerializer<HourlyTariff> {
    /**
     * The element order here defines indices 0 to 4, which both when blocks hardcode. Reordering
     * or inserting an element without updating both methods would send values to the wrong fields.
     * The serial name is what MissingFieldException reports.
     */
    override val descriptor = buildClassSerialDescriptor("com.region.library.data.repositories.scooters.models.ScooterWithTariffsNetworkModel.HourlyTariff") {
        element("id", String.serializer().descriptor)
        element("displayName", String.serializer().descriptor)
        element("firstHourCost", Long.serializer().descriptor)
        element("extraMinuteCost", Long.serializer().descriptor)
        element("insuranceCost", Long.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): HourlyTariff {
        return decoder.decodeStructure(descriptor) {
            var id: String? = null
            var displayName: String? = null
            var firstHourCost: Long? = null
            var extraMinuteCost: Long? = null
            var insuranceCost: Long? = null

            // Loops until DECODE_DONE. Each pass handles one present element, and if the decoder
            // yields the same index twice, the later value overwrites the local.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> id = decodeStringElement(descriptor, 0)
                    1 -> displayName = decodeStringElement(descriptor, 1)
                    2 -> firstHourCost = decodeLongElement(descriptor, 2)
                    3 -> extraMinuteCost = decodeLongElement(descriptor, 3)
                    4 -> insuranceCost = decodeLongElement(descriptor, 4)

                    CompositeDecoder.Companion.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // A null left at this point means that element never arrived. For example, input
            // without insuranceCost fails with MissingFieldException naming insuranceCost, even
            // when the other four fields were present.
            HourlyTariff(
                id = id ?: throw MissingFieldException("id", descriptor.serialName),
                displayName = displayName ?: throw MissingFieldException("displayName", descriptor.serialName),
                firstHourCost = firstHourCost ?: throw MissingFieldException("firstHourCost", descriptor.serialName),
                extraMinuteCost = extraMinuteCost ?: throw MissingFieldException("extraMinuteCost", descriptor.serialName),
                insuranceCost = insuranceCost ?: throw MissingFieldException("insuranceCost", descriptor.serialName)
            )
        }
    }

    override fun serialize(encoder: Encoder, value: HourlyTariff) {
        return encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.displayName)
            encodeLongElement(descriptor, 2, value.firstHourCost)
            encodeLongElement(descriptor, 3, value.extraMinuteCost)
            encodeLongElement(descriptor, 4, value.insuranceCost)
        }
    }
}
