package app.order.network

import kotlinx.serialization.Serializable

/**
 * Информация об ожидании клиента.
 * Neither field has a default, so both keys must appear when decoded, even as null.
 */
@Serializable
data class ClientWaitingInfo(
    /** Бесплатное ожидание. */
    val free: Long?,
    /** Платное ожидание. */
    val paid: Long?
)
