// Stands in for Ktor's byte packet (ByteReadPacket) under the name the app's copy of Ktor's
// form-data builder uses: the packet hands on to a kotlinx-io Source through Ktor's io core.
package app.io

import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.copy
import io.ktor.utils.io.core.remaining
import kotlinx.io.Source

/** A packet of bytes to read once; [copy] gives another reader over the same bytes. */
class BytePacket(private val source: Source) : AutoCloseable {

    constructor(bytes: ByteArray) : this(ByteReadPacket(bytes))

    /** The bytes not read yet. */
    val remaining: Long get() = source.remaining

    fun copy(): BytePacket = BytePacket(source.copy())

    override fun close() = source.close()
}

