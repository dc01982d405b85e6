// Stand-in for the R8-renamed Ktor byte channel (d0_2) built over a ByteBuffer: a closed channel holding the buffer's bytes.
@file:JvmName("ObfChannelsMap")
@file:OptIn(InternalAPI::class)

package io.ktor.utils.io

import java.nio.ByteBuffer
import kotlinx.io.write

fun d0_2(content: ByteBuffer): d0_2 = ByteChannel().apply {
    writeBuffer.write(content)
    close()
}
