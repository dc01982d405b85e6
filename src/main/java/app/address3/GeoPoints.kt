package app.address3

/** Address positions are the app's plain coordinate pair. */
typealias GeoPoint2 = app.events3.GeoPoint2
typealias GeoPoint = app.events3.GeoPoint2
