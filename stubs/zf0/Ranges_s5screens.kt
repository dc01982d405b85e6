@file:JvmName("RangesS5screens")
// Stands in for IntProgressionIterator's hasNext field under its R8 name (c).
package zf0

val Iterator<*>.c: Boolean get() = hasNext()
