package app.settings.map

import kotlinx.serialization.Serializable

/**
 * apiKey has no default, so decoding fails when the field is absent.
 */
@Serializable
data class MapBox(val apiKey: String)
