@file:OptIn(InternalAPI::class)
// Stand-in for the R8-renamed Ktor byte channel (io.ktor.utils.io.d0_2): an alias of the real ByteChannel.
package io.ktor.utils.io

import java.nio.ByteBuffer
import kotlinx.io.write

typealias d0_2 = ByteChannel

// Stand-in for the R8-renamed Ktor byte channel (d0_2) built over a ByteBuffer: a closed channel holding the buffer's bytes.
fun d0_2(content: ByteBuffer): d0_2 = ByteChannel().apply {
    writeBuffer.write(content)
    close()
}
