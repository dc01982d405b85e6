package app.maps

/** The map's positions are the app's plain coordinate pair. */
typealias GeoPoint2 = app.events3.GeoPoint2
