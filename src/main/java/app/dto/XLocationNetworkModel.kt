package app.dto

import kotlinx.serialization.Serializable

/**
 * The served area around a position: its label (sent back as the X-Location header) and its
 * polygons, each a list of rings (the first the outer shell, the rest holes) of [lon, lat] points.
 */
@Serializable
data class XLocationNetworkModel(
    val label: String,
    val rings: List<List<List<List<Double>>>>,
)
