/*
 * Groups optional map settings per provider with a default zoom that falls back to 12f when not
 * given.
 */
package app.model3

data class MapSettings(
    @JvmField val google: GoogleApiKey?,
    @JvmField val doubleGis: DoubleGis?,
    @JvmField val mapbox: MapBoxKey?,
    @JvmField val tiles: Tiles?,
    @JvmField val defaultMapZoom: Float = 12f
) {
    /**
     * Replaces the generated text, so output is labelled Map instead of MapSettings.
     */
    override fun toString(): String =
        "Map(google=$google, doubleGis=$doubleGis, mapbox=$mapbox, tiles=$tiles, defaultMapZoom=$defaultMapZoom)"

    companion object {
        /**
         * Copies google, doubleGis, mapbox and tiles unchanged and swaps only the zoom. For
         * example, passing 15f gives the same providers at zoom 15.
         */
        fun withDefaultMapZoom(mapSettings: MapSettings, defaultMapZoom: Float) =
            MapSettings(
                mapSettings.google,
                mapSettings.doubleGis,
                mapSettings.mapbox,
                mapSettings.tiles,
                defaultMapZoom
            )
    }
}
