package app.estimation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded type name stable across renames.
 * Only amountConsBonuses may be null; a null in any other field fails decoding.
 */
@Serializable
@SerialName("com.region.library.data.repositories.estimations.models.EstimateCostNetworkModel")
data class EstimateCostNetworkModel( val highDemand: Boolean, val amount: Long, val costType: String, val amountConsBonuses: Long? )
