package app.history

/** Builds the map tile address of a history order's route map from the configured tiles url. */
class ConfigMapper(private val tilesUrl: String) {
    fun tileUrl(x: Int, y: Int, zoom: Int): String =
        tilesUrl.replace("{x}", x.toString()).replace("{y}", y.toString()).replace("{z}", zoom.toString())
}
