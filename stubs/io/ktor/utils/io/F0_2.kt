@file:JvmName("F0_2")
// Stand-in for the R8-renamed Ktor byte channel that is both read and written (io.ktor.utils.io.f0_2): the real
// ByteChannel; a(cause) is its cancel with that cause.
package io.ktor.utils.io


fun ByteChannel.a(cause: Throwable) = cancel(cause)
