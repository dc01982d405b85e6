package prinono.models

import kotlinx.serialization.Serializable

/**
 * The id of a carpool ticket the server has just created.
 */
@Serializable(with = CreatedPrinonoTicketNetworkModelSerializer::class)
data class CreatedPrinonoTicketNetworkModel(val id: Long)
