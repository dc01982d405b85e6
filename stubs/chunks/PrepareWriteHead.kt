@file:JvmName("PrepareWriteHead")
// Stands in for ktor-io 2's prepareWriteHead (chunks package): done with [current], a head chunk of
// the output with at least [minSize] bytes free.
package chunks

import bytes.ChunkOutput

fun ChunkOutput.prepareWriteHead(minSize: Int, current: ChunkOutput.Chunk?): ChunkOutput.Chunk {
    if (current != null) completeWrite()
    val tail = chunks.lastOrNull()
    if (tail != null && tail.limit - tail.writePosition >= minSize) return tail
    return ChunkOutput.Chunk(maxOf(minSize, 4096)).also { chunks.add(it) }
}
