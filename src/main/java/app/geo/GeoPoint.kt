package app.geo

/** The same map point under the name the scooter rent code uses. */
typealias GeoPoint = GeoPoint2
