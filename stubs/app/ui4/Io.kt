@file:JvmName("Io")
// Stands in for ktor-io 2's prematureEndOfStream, which the app's merged trip-screens file calls when a
// packet ends before the bytes it must read.
package app.ui4

fun prematureEndOfStream(size: Int): Nothing =
    throw java.io.EOFException("Premature end of stream: expected $size bytes")
