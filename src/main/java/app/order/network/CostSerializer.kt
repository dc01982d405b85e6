/*
 * Converts CostDetails to and from a nine-element structure. costType, amount and currencyCode are
 * non-null, while the other six may be null but must still be present as keys. deserialize
 * collects values into locals as the decoder reports indexes and marks each index in a bit mask.
 * It fails with a missing-field error unless all nine bits are set, and only then builds
 * CostDetails. serialize writes the nine elements in index order, so the descriptor, the when
 * branches and the encode calls must all share one numbering.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Hand-written serializer for CostDetails. It reads and writes the same nine keys,
 * and every key is required, even when its value is null.
 */
object CostSerializer : KSerializer<CostDetails> {
    /**
     * Each element's index follows this declaration order, from 0 for costType to 8 for
     * autoApplyDriverWithSameCost. Inserting or moving an element means renumbering the decode
     * branches and encode calls and widening the 0x1ff mask.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.order.models.CostDetails") {
            element<String>("costType")
            element<Long>("amount")
            element<String>("currencyCode")
            element<List<Long>?>("haggleVariants")
            element<Long?>("allowance")
            element<List<Long>?>("allowanceVariants")
            element<Long?>("amountConsBonuses")
            element<Long?>("changeCostDebounceMillis")
            element<String?>("autoApplyDriverWithSameCost")
        }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): CostDetails {
        return decoder.decodeStructure(descriptor) {
            // The non-null targets start as null only so the loop can fill them; the mask check
            // below ensures they were set before requireNotNull runs.
            var costType: String? = null
            var amount: Long? = null
            var currencyCode: String? = null
            var haggleVariants: List<Long>? = null
            var allowance: Long? = null
            var allowanceVariants: List<Long>? = null
            var amountConsBonuses: Long? = null
            var changeCostDebounceMillis: Long? = null
            var autoApplyDriverWithSameCost: String? = null
            var seen = 0

            while (true) {
                // -1 is the decoder's signal that the structure has ended; any index outside 0..8
                // is rejected rather than skipped.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break
                    0 -> costType = decodeStringElement(descriptor, index)
                    1 -> amount = decodeLongElement(descriptor, index)
                    2 -> currencyCode = decodeStringElement(descriptor, index)
                    // The current value is passed back as previousValue, which the decoding API
                    // lets a format use when the same key occurs twice.
                    3 -> haggleVariants =
                        decodeNullableSerializableElement(descriptor, index, ListSerializer(Long.serializer()), haggleVariants)
                    4 -> allowance = decodeNullableSerializableElement(descriptor, index, Long.serializer(), allowance)
                    5 -> allowanceVariants =
                        decodeNullableSerializableElement(descriptor, index, ListSerializer(Long.serializer()), allowanceVariants)
                    6 -> amountConsBonuses = decodeNullableSerializableElement(descriptor, index, Long.serializer(), amountConsBonuses)
                    7 -> changeCostDebounceMillis =
                        decodeNullableSerializableElement(descriptor, index, Long.serializer(), changeCostDebounceMillis)
                    8 -> autoApplyDriverWithSameCost =
                        decodeNullableSerializableElement(descriptor, index, String.serializer(), autoApplyDriverWithSameCost)
                    else -> throw UnknownFieldException(index)
                }
                // For example, input with every key except allowance sets bits 0-3 and 5-8. That
                // gives 0x1ef instead of 0x1ff, so the check below throws and names allowance as
                // missing.
                seen = seen or (1 shl index)
            }
            // Every element is required, nullable ones included
            if (seen != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)

            // The arguments are positional, so they must follow the CostDetails constructor's own
            // parameter order.
            return@decodeStructure CostDetails(
                requireNotNull(costType),
                requireNotNull(amount),
                requireNotNull(currencyCode),
                haggleVariants,
                allowance,
                allowanceVariants,
                amountConsBonuses,
                changeCostDebounceMillis,
                autoApplyDriverWithSameCost
            )
        }
    }

    /**
     * Writes every element in index order; null values go through
     * encodeNullableSerializableElement, which leaves it to the format how a null is written.
     */
    override fun serialize(encoder: Encoder, value: CostDetails) {
        return encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.costType)
            encodeLongElement(descriptor, 1, value.amount)
            encodeStringElement(descriptor, 2, value.currencyCode)
            encodeNullableSerializableElement(
                descriptor,
                3,
                ListSerializer(Long.serializer()),
                value.haggleVariants
            )
            encodeNullableSerializableElement(
                descriptor,
                4,
                Long.serializer(),
                value.allowance
            )
            encodeNullableSerializableElement(
                descriptor,
                5,
                ListSerializer(Long.serializer()),
                value.allowanceVariants
            )
            encodeNullableSerializableElement(
                descriptor,
                6,
                Long.serializer(),
                value.amountConsBonuses
            )
            encodeNullableSerializableElement(
                descriptor,
                7,
                Long.serializer(),
                value.changeCostDebounceMillis
            )
            encodeNullableSerializableElement(
                descriptor,
                8,
                String.serializer(),
                value.autoApplyDriverWithSameCost
            )
        }
    }
}
