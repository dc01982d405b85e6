@file:JvmName("CopyTo")
// Stand-in for Ktor's ByteReadChannel.copyTo(channel, limit) in the static form R8 left under app.ui4: hands on
// to the real copyTo.
package app.ui4

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo

suspend fun copyTo(source: ByteReadChannel, destination: ByteWriteChannel, limit: Long): Long = source.copyTo(destination, limit)
