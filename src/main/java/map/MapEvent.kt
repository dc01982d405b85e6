package map

/** Something the map reports to its screen: camera moves, zoom, gestures, clicks on markers or polygons. */
open class MapEvent
