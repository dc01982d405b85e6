package app.order.network

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both keys must appear when decoded, even as null.
 */
@Serializable
data class ClientWaitingInfo(
    val free: Long?,
    val paid: Long?
)
