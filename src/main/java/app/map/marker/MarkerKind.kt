package app.map.marker

/** The kind of marker picked on the map: a scooter, whose info the map then shows. */
enum class MarkerKind {
    SCOOTER,
}
