/*
 * Holds an index range check and a conversion from GpsPosition to an osmdroid GeoPoint.
 */
@file:JvmName("GeoPointKt")

package app.ui5

import ro.GpsPosition
import org.osmdroid.util.GeoPoint

/**
 * Bounds are checked before order, so from 5, to 3, size 10 throws IllegalArgumentException, and
 * from equal to to passes.
 */
fun checkFromToBounds(
    fromIndex: Int,
    toIndex: Int,
    size: Int
) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(
            "fromIndex: ${fromIndex}, toIndex: ${toIndex}, size: ${size}"
        )
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(
            "fromIndex: ${fromIndex} > toIndex: ${toIndex}"
        )
    }
}

fun GpsPosition.toGeoPoint(): GeoPoint = GeoPoint(latitude, longitude)
