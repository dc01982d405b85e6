/*
 * Converts Cost to and from an eight-element structure. amount, costType and currencyCode are
 * non-null, and the remaining five are nullable but still required as keys. The decode loop stores
 * each value by the index the decoder reports and sets that index's bit in a mask. It throws a
 * missing-field error unless the mask equals 0xff, and only then builds Cost. serialize emits the
 * same eight elements in index order, so the descriptor, the when branches and the encode calls
 * share one numbering.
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
 * Serializer for Cost. Unlike the OrderInfoNetworkModel.Cost serializer,
 * amount comes before costType, and there is no changeCostDebounceMillis element.
 */
object NewOrderCostSerializer : KSerializer<Cost> {
    /**
     * The order of declaration fixes the indexes, from amount 0, costType 1 and currencyCode 2 up
     * to autoApplyDriverWithSameCost 7. The decode branches, the encode calls and the 0xff mask
     * all rely on this order.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.order.models.Cost") {
            element<Long>("amount")
            element<String>("costType")
            element<String>("currencyCode")
            element<List<Long>?>("haggleVariants")
            element<Long?>("allowance")
            element<List<Long>?>("allowanceVariants")
            element<Long?>("amountConsBonuses")
            element<String?>("autoApplyDriverWithSameCost")
        }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): Cost {
        return decoder.decodeStructure(descriptor) {
            // amount, costType and currencyCode are nullable here only while the loop runs; the
            // mask check ensures each was decoded before requireNotNull.
            var amount: Long? = null
            var costType: String? = null
            var currencyCode: String? = null
            var haggleVariants: List<Long>? = null
            var allowance: Long? = null
            var allowanceVariants: List<Long>? = null
            var amountConsBonuses: Long? = null
            var autoApplyDriverWithSameCost: String? = null
            var seen = 0

            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break
                    // Non-null elements are read with the primitive decode calls, which return
                    // non-null values. The nullable ones go through
                    // decodeNullableSerializableElement with their current value as previousValue.
                    0 -> amount = decodeLongElement(descriptor, index)
                    1 -> costType = decodeStringElement(descriptor, index)
                    2 -> currencyCode = decodeStringElement(descriptor, index)
                    3 -> haggleVariants =
                        decodeNullableSerializableElement(descriptor, index, ListSerializer(Long.serializer()), haggleVariants)
                    4 -> allowance = decodeNullableSerializableElement(descriptor, index, Long.serializer(), allowance)
                    5 -> allowanceVariants =
                        decodeNullableSerializableElement(descriptor, index, ListSerializer(Long.serializer()), allowanceVariants)
                    6 -> amountConsBonuses = decodeNullableSerializableElement(descriptor, index, Long.serializer(), amountConsBonuses)
                    7 -> autoApplyDriverWithSameCost =
                        decodeNullableSerializableElement(descriptor, index, String.serializer(), autoApplyDriverWithSameCost)
                    else -> throw UnknownFieldException(index)
                }
                // Example: input lacking amountConsBonuses sets bits 0-5 and 7, giving 0xbf. Since
                // 0xbf differs from 0xff, the check throws and names amountConsBonuses.
                seen = seen or (1 shl index)
            }
            // Every element is required, nullable ones included
            if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)

            // The arguments are positional, so they must follow the order of the Cost
            // constructor's own parameters.
            return@decodeStructure Cost(
                requireNotNull(amount),
                requireNotNull(costType),
                requireNotNull(currencyCode),
                haggleVariants,
                allowance,
                allowanceVariants,
                amountConsBonuses,
                autoApplyDriverWithSameCost
            )
        }
    }

    /**
     * Each element is written with its fixed index; the nullable ones hand null to the encoder,
     * which decides how the format represents it.
     */
    override fun serialize(encoder: Encoder, value: Cost) {
        return encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.amount)
            encodeStringElement(descriptor, 1, value.costType)
            encodeStringElement(descriptor, 2, value.currencyCode)
            encodeNullableSerializableElement(
                descriptor,
                3,
                ListSerializer(Long.serializer()),
                value.haggleVariants
            )
            encodeNullableSerializableElement(descriptor, 4, Long.serializer(), value.allowance)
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
                String.serializer(),
                value.autoApplyDriverWithSameCost
            )
        }
    }
}
