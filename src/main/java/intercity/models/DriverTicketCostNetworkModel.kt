package intercity.models

import kotlinx.serialization.Serializable

/**
 * amount is a non-null Int here, while the client cost model uses a nullable Long. Neither
 * property has a default, so both keys are required.
 */
@Serializable
data class DriverTicketCostNetworkModel(
    val amount: Int,
    val currencyCode: String?,
)
