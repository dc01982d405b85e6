package intercity.models

import kotlinx.serialization.Serializable

/**
 * amount is a nullable Long. Neither property has a default, so the generated serializer still
 * requires both keys.
 */
@Serializable
data class ClientTicketCostNetworkModel(
    val amount: Long?,
    val currencyCode: String?,
)
