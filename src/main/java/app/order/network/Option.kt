package app.order.network

import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key is required when decoding.
 */
@Serializable
data class Option(
    val id: String,
    val name: String,
    val isSelected: Boolean
)
