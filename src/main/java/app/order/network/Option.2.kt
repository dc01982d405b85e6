package app.order.network

import kotlinx.serialization.Serializable

/**
 * None of the three fields has a default, so each must be present when decoding.
 */
@Serializable
data class Option(
    val id: String,
    val name: String,
    val isSelected: Boolean
)
