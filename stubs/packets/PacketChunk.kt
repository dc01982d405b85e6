// Stands in for ktor-io 2's packet chunk bounds (a chunk's read position and write limit), which Ktor 3
// replaced with kotlinx-io; the app's merged ui file copies a ByteBuffer's bounds onto one.
package packets

class PacketChunk {
    private var limit = 0
    private var position = 0

    fun setLimit(value: Int) {
        limit = value
    }

    fun setPosition(value: Int) {
        position = value
    }

    fun limit(): Int = limit

    fun position(): Int = position
}
