// Stands in for ktor-io 2's chunk buffer (Ktor 3 replaced it with kotlinx-io): a chunk's read and write
// positions and the chunk linked after it, which the app's merged ui file sums over.
package buffer

class PacketChunk(var readPosition: Int = 0, var writePosition: Int = 0, private var next: PacketChunk? = null) {
    fun next(): PacketChunk? = next

    fun setNext(chunk: PacketChunk?) {
        next = chunk
    }
}
