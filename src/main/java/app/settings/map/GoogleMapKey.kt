package app.settings.map

import kotlinx.serialization.Serializable

/**
 * Same shape as Google, so both decode from identical JSON objects.
 */
@Serializable
data class GoogleMap(val apiKey: String)
