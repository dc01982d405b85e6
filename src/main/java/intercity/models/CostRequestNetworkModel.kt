package intercity.models

import kotlinx.serialization.Serializable

/**
 * The price a client offers for an intercity request: the amount in the currency's smallest unit
 * (the cost scaled by the currency exponent).
 */
@Serializable
data class CostRequestNetworkModel(
    val amount: Long,
)
