package app.settings.map

import kotlinx.serialization.Serializable

/**
 * Serialized field name is apiKey; without a default, input must include it.
 */
@Serializable
data class Google(val apiKey: String)
