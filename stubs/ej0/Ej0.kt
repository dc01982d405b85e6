@file:JvmName("Ej0")
// Stand-in for R8-renamed kotlinx-datetime names (obfuscated package ej0): d_2 is an Instant (made
// from a java.time.Instant, a() = epoch milliseconds, printed in ISO-8601) and c_2.a parses one.
// Both hand on to kotlinx-datetime's Instant.
package ej0

import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant

/** Instant.Companion: a() = parse. */
object c_2 {
    @JvmStatic
    fun a(isoString: String): d_2 = d_2(Instant.parse(isoString))
}

/** An Instant. */
class d_2(val instant: Instant) {
    constructor(value: java.time.Instant) : this(value.toKotlinInstant())

    /** toEpochMilliseconds() */
    fun a(): Long = instant.toEpochMilliseconds()

    override fun toString(): String = instant.toString()
    override fun equals(other: Any?): Boolean = other is d_2 && other.instant == instant
    override fun hashCode(): Int = instant.hashCode()
}
