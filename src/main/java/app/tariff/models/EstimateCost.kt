/*
 * Carries the price estimate used as the cost of a TariffEstimateNetworkModel, with four non-null
 * properties and four nullable ones, encoded by EstimateCostSerializer.
 */
package app.tariff.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(EstimateCostSerializer::class)
data class EstimateCost(
    val highDemand: Boolean,
    val amount: Long,
    val currencyCode: String,
    val costType: String,
    val amountConsBonuses: Long?,
    val haggleVariants: List<Long>?,
    val autoApplyDriverWithSameCost: String?,
    val recommendedHaggleAmount: Long?
) {
    // Printed under the serial class name Cost
    override fun toString(): String =
        "Cost(highDemand=$highDemand, amount=$amount, currencyCode=$currencyCode, costType=$costType" +
            ", amountConsBonuses=$amountConsBonuses, haggleVariants=$haggleVariants" +
            ", autoApplyDriverWithSameCost=$autoApplyDriverWithSameCost" +
            ", recommendedHaggleAmount=$recommendedHaggleAmount)"

    /**
     * Index 5 holds the serializer for the haggleVariants list of Long. The other entries are null
     * because EstimateCostSerializer uses built-in serializers for them directly.
     */
    companion object {
        // Serializers of the fields that need one of their own, null for the rest
        val childSerializers: Array<KSerializer<*>?> =
            arrayOf(null, null, null, null, null, ListSerializer(Long.serializer()), null, null)
    }
}
