package app.location

/** A point the rent screen starts or ends a rent at: the app's plain latitude/longitude pair. */
typealias MapPoint = app.events3.GeoPoint2
