package app.settings.map

import kotlinx.serialization.Serializable

/**
 * None of the four fields has a default, so decoding requires each.
 */
@Serializable
data class Tiles(val template: String, val minZoom: Float, val maxZoom: Float, val copyright: String)
