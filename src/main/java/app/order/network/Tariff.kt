package app.order.network

import kotlinx.serialization.Serializable

/**
 * Neither id nor options has a default, so both keys are required.
 */
@Serializable
data class Tariff(
    val id: String,
    val options: List<String>
)
