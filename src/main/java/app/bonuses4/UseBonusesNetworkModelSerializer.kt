/*
 * Serializer that maps BonusesUsageRequestModel to a single boolean element, useBonuses. Decoding
 * loops until DECODE_DONE and never throws for a missing key, because the flag starts false.
 * Encoding writes the flag at index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bonuses4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object UseBonusesNetworkModelSerializer: KSerializer<BonusesUsageRequestModel> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.bonuses.models.UseBonusesNetworkModel") {
            element("useBonuses", Boolean.serializer().descriptor)
        }

    override fun deserialize(decoder: Decoder): BonusesUsageRequestModel = decoder.decodeStructure(descriptor) {
        // An empty object {} therefore decodes as useBonuses false.
        var useBonuses = false
        loop@ while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // A repeated useBonuses key keeps the last value decoded, and any other index
                // throws UnknownFieldException.
                0 -> useBonuses = decodeBooleanElement(descriptor, i)
                else -> throw UnknownFieldException(i)
            }
        }
        BonusesUsageRequestModel(
            useBonuses = useBonuses,
        )
    }

    override fun serialize(encoder: Encoder, value: BonusesUsageRequestModel) = encoder.encodeStructure(descriptor) {
        encodeBooleanElement(descriptor, 0, value.useBonuses)
    }
}
