package geo

/** A point on the map in degrees: the scooter models' name for [app.geo.GeoPoint2]. */
typealias GeoPoint2 = app.geo.GeoPoint2
