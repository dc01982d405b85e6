/*
 * Map2 groups four nullable map-settings values. Its mask constructor demands that all four
 * elements were seen, even though each may be null. The descriptor it reports against belongs to
 * GlobalMapSettingsSerializer.
 */
@file:OptIn(InternalSerializationApi::class)

package app.settings.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GlobalMapSettingsSerializer::class)
public data class Map2(
    val google: GoogleMapKey?,
    val doubleGis: DoubleGisKeys?,
    val mapbox: GlobalMapBoxKey?,
    val tiles: Tiles?,
) {
    public companion object {}
    public constructor(
        seen1: Int,
        google: GoogleMapKey?,
        doubleGis: DoubleGisKeys?,
        mapbox: GlobalMapBoxKey?,
        tiles: Tiles?,
    ) : this(
        google = kotlin.run {
            // all four elements are required, even though they may be null
            if (15 != (seen1 and 15)) {
                // Example: seen1 of 7 (tiles absent) gives 7 and 15 = 7, which is not 15, so this
                // throws.
                throwMissingFieldException(seen1, 15, GlobalMapSettingsSerializer.descriptor)
            }
            // No !! here, so an element that was present but null passes through as null.
            google
        }, doubleGis = doubleGis, mapbox = mapbox, tiles = tiles
    )
}
