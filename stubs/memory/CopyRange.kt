// Stands in for ktor-io 2's Memory copy into a ByteBuffer (copyTo with an offset) under the name the code
// uses for it: copies from [source] at [sourceOffset] as many bytes as [destination] has room for.
@file:JvmName("CopyRange")

package memory

import java.nio.ByteBuffer

fun copyRange(source: ByteBuffer, destination: ByteBuffer, sourceOffset: Int) {
    val from = source.duplicate()
    from.limit(sourceOffset + destination.remaining())
    from.position(sourceOffset)
    destination.put(from)
}
