@file:JvmName("Ej0Network")
// Stand-in for R8-renamed kotlinx-datetime names (obfuscated package ej0): c_2.a parses an ISO-8601
// instant, d_2 wraps a java.time.Instant, and a() reads an instant as epoch milliseconds.
package ej0

import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant

/** Instant.Companion: a() = parse. */
object c_2 {
    @JvmStatic
    fun a(isoString: String): Instant = Instant.parse(isoString)
}

/** The Instant of [value]. */
fun d_2(value: java.time.Instant): Instant = value.toKotlinInstant()

/** toEpochMilliseconds() */
fun Instant.a(): Long = toEpochMilliseconds()
