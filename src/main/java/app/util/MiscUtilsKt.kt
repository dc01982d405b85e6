/*
 * Small extension helpers: accessor names become property names by stripping a prefix and then
 * decapitalizing, positions are compared through their geo points, and doubles are rounded.
 */
@file:JvmName("MiscUtilsKt")

package app.util

import geo.distanceTo
import geo.toGeoPoint

import io.ktor.utils.io.d0_2

import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.ByteBuffer

import ro.GpsPosition

fun byteChannelOf(content: ByteArray): d0_2 {
    // ByteBuffer.wrap shares the array instead of copying it, so later writes to content show
    // through.
    return d0_2(ByteBuffer.wrap(content, 0, content.size))
}

fun String.stripPrefix(prefix: String): String? {
    // "getName" with "get" gives "Name"; a miss gives null, so callers can chain alternatives with
    // ?:.
    return if (this.startsWith(prefix)) this.substring(prefix.length) else null
}

/** Lower-cases the first character unless the first two characters are both upper case. */
fun String?.decapitalizeName(): String? {
    if (this == null || isEmpty()) {
        return this
    }
    if (length > 1 && Character.isUpperCase(this[1]) && Character.isUpperCase(this[0])) {
        return this
    }
    val charArray = this.toCharArray()
    charArray[0] = Character.toLowerCase(charArray[0])
    return String(charArray)
}

/** Property name of a get/set/is/add accessor, or null when the method is none of these. */
fun Method.propertyName(): String? {
    // The first matching prefix wins, so "isActive" gives "active" and "getURL" keeps "URL".
    return (name.stripPrefix("get")
        ?: name.stripPrefix("set")
        ?: name.stripPrefix("is")
        ?: name.stripPrefix("add"))
        .decapitalizeName()
}

fun GpsPosition.distance(other: GpsPosition?): Double {
    return this.toGeoPoint().distanceTo(other.toGeoPoint())
}

fun GpsPosition?.isWithinDistance(newPosition: GpsPosition): Boolean {
    return this.toGeoPoint().distanceTo(newPosition.toGeoPoint()) < 1.0
}

fun Double.roundToEightDecimals(): Double {
    // BigDecimal(this) keeps the exact binary value before HALF_EVEN rounding, e.g. 1.23456789012
    // becomes 1.23456789.
    return BigDecimal(this).setScale(8, RoundingMode.HALF_EVEN).toDouble()
}
