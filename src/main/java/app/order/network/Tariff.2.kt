package app.order.network

import kotlinx.serialization.Serializable

/**
 * Both fields are required and non-null; options may still be empty.
 */
@Serializable
data class Tariff(
    val id: String,
    val options: List<String>
)
