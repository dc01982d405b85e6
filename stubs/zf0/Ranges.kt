// Stand-in for zf0.g_2: R8's name for kotlin.ranges.IntRange (its constructor carries the step 1
// that IntRange passes to IntProgression).
package zf0

typealias g_2 = IntRange

fun g_2(start: Int, endInclusive: Int, @Suppress("UNUSED_PARAMETER") step: Int): IntRange = IntRange(start, endInclusive)

// Stands in for IntProgressionIterator's hasNext field under its R8 name (c).
val Iterator<*>.c: Boolean get() = hasNext()
