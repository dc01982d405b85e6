package app.estimation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only amountConsBonuses may be null; a null in any other field fails decoding.
 */
@Serializable
data class EstimateCostNetworkModel(
    @SerialName("highDemand")
    val highDemand: Boolean,
    @SerialName("amount")
    val amount: Long,
    @SerialName("costType")
    val costType: String,
    @SerialName("amountConsBonuses")
    val amountConsBonuses: Long?,
)
