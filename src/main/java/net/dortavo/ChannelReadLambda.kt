/*
 * On each invocation, this suspend lambda passes reader.a and the captured ByteWriteChannel to
 * ChannelTransfer.transfer.
 */
package net.dortavo

import io.ktor.utils.io.n0_2

import kotlin.Unit
import io.ktor.utils.io.ByteWriteChannel

class ChannelReadLambda(val channel: ByteWriteChannel) : suspend (n0_2) -> Unit {

    override suspend fun invoke(reader: n0_2): Unit {
        val bytes = reader.a
        ChannelTransfer.transfer(channel, bytes)
    }
}
