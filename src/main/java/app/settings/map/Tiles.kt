@file:OptIn(InternalSerializationApi::class)

package app.settings.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * None of the four fields has a default, so decoding requires each.
 */
@Serializable
public data class Tiles(
    val template: String,
    val minZoom: Float,
    val maxZoom: Float,
    val copyright: String,
) {
    public companion object {}
    public constructor(seen1: Int, template: String?, minZoom: Float, maxZoom: Float, copyright: String?) : this(
        template = kotlin.run {
            // all four elements are required
            if (15 != (seen1 and 15)) {
                throwMissingFieldException(seen1, 15, TilesSerializer2.descriptor)
            }
            template!!
        },
        minZoom = minZoom,
        maxZoom = maxZoom,
        copyright = copyright!!
    )
}

/** The tiles as the global map settings name them. */
typealias Tiles2 = Tiles
