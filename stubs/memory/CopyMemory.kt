@file:JvmName("CopyMemory")
// Stands in for Ktor io's copyMemory (ByteBuffer to ByteBuffer copy) under the name the code uses for it.
package memory

import java.nio.ByteBuffer

/** Copies [size] bytes of [source] from [sourceOffset] into [destination] at [destinationOffset]; both positions stay. */
fun copyMemory(source: ByteBuffer, destination: ByteBuffer, sourceOffset: Int, size: Int, destinationOffset: Int) {
    val from = source.duplicate()
    from.limit(sourceOffset + size)
    from.position(sourceOffset)
    val to = destination.duplicate()
    to.position(destinationOffset)
    to.put(from)
}
