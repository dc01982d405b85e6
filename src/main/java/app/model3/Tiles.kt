package app.model3

data class Tiles(
    @JvmField val template: String,
    @JvmField val minZoom: Float,
    @JvmField val maxZoom: Float,
    @JvmField val copyright: String
)
