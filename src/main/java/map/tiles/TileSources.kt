package map.tiles

class TileSources(
    val enabled: Boolean,
    val tileSourceOsm: String,
    val tileCopyrightOsm: String,
    val tileSourceYandex: String,
    val tileCopyrightYandex: String,
    val tilesUrl: String,
    val secure: Boolean,
)
