package mapconfig

import map.MapProvider

/** What the pickup map last applied: its engine, the engine's key and the style colour from the screen's state. */
data class MapUiSettings(
    val engine: MapProvider = MapProvider.UNDEFINED,
    val key: String? = null,
    val style: Int? = null
)
