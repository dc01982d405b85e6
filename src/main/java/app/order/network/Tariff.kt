package app.order.network

import kotlinx.serialization.Serializable

/**
 * Neither id nor options has a default, so both keys are required.
 * Both fields are required and non-null; options may still be empty.
 */
@Serializable
data class Tariff(
    val id: String,
    val options: List<String>
)
