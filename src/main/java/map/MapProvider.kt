package map

/** Which map SDK draws the map; UNDEFINED until the server's settings arrive. */
enum class MapProvider {
    UNDEFINED,
    DGIS,
    GOOGLE,
    MAPBOX,
}
