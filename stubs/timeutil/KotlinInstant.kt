// Stand-in for the multiplatform instant type the app names timeutil.KotlinInstant (a kotlinx-datetime
// Instant built from a java.time.Instant); hands on to java.time.
package timeutil

import java.time.Instant

class KotlinInstant(val value: Instant) {
    /** Milliseconds since the epoch (UTC). */
    val epochMillis: Long get() = value.toEpochMilli()
}
