package app.order.network

import kotlinx.serialization.Serializable

/** Информация об ожидании клиента. */
@Serializable
data class ClientWaitingInfo(
    /** Бесплатное ожидание. */
    val free: Long?,
    /** Платное ожидание. */
    val paid: Long?
)
