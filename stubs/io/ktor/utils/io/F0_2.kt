@file:JvmName("F0_2")
// Stand-in for an R8-renamed member of Ktor's ByteChannel, the channel that is both read and written:
// a(cause) is its cancel with that cause.
package io.ktor.utils.io

fun ByteChannel.a(cause: Throwable) = cancel(cause)
