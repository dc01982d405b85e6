package geo

import app.util.GeoMath

/** Great-circle distance in metres between two points given as longitude, latitude. */
fun distance(lng1: Double, lat1: Double, lng2: Double, lat2: Double): Double = GeoMath.distance(lng1, lat1, lng2, lat2)

/** Initial bearing in degrees (0..360 from north) from the first point to the second. */
fun bearing(lng1: Double, lat1: Double, lng2: Double, lat2: Double): Double = GeoMath.azimuth(lng1, lat1, lng2, lat2)
