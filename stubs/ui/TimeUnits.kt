// Stands in for kotlin.time's Duration builders (Int.toDuration(unit)) under the name the code uses for them.
package ui

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object TimeUnits {
    @JvmStatic
    fun duration(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
