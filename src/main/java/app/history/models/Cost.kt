package app.history.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Bound to CostSerializer, whose element indices 0 to 6 follow the order of these properties.
 */
@Serializable(CostSerializer::class)
data class Cost(
    val amount: Long,
    val amountWithVat: Long?,
    val paid: Long,
    val usedBonuses: Long?,
    val details: List<Details>,
    val pricePerTrip: Long?,
    val currencyCode: String,
) {
    companion object {
        // Serializers of the fields that need one of their own, null for the rest
        val childSerializers: Array<KSerializer<*>?> =
            arrayOf(null, null, null, null, ListSerializer(DetailsSerializer), null, null)
    }
}
