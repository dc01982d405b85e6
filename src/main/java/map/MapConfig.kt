package map

/**
 * Every field has a default, so MapConfig() leaves both sources and tilesUrl null.
 */
data class MapConfig(
    val tileSourceOsm: String? = null,
    val tileMinZoomLevelOsm: Int = 4,
    val tileMaxZoomLevelOsm: Int = 22,
    val tilePixelsOsm: Int = 256,
    val tileCopyrightOsm: String = "\u00a9 OpenStreetMap contributors",
    val tileSourceYandex: String? = null,
    val tileMinZoomLevelYandex: Int = 4,
    val tileMaxZoomLevelYandex: Int = 22,
    val tilePixelsYandex: Int = 256,
    val tileCopyrightYandex: String = "",
    val startZoomLevel: Float = 16.0f,
    val minZoomLevel: Float = 4.0f,
    val maxZoomLevel: Float = 22.0f,
    val tilesUrl: String? = null,
    val pinBias: Float = 0.65f
)
