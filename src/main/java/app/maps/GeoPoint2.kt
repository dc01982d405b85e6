package app.maps

/** A point as the scooter rent requests send it (latitude and longitude in degrees). */
typealias GeoPoint2 = app.model5.GeoPoint2
