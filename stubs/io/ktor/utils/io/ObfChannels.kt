// Stand-in for R8-renamed Ktor byte channel types (io.ktor.utils.io.*_2): aliases of the real types.
package io.ktor.utils.io

typealias d0_2 = ByteChannel
typealias i0_2 = ByteReadChannel
typealias e0_2 = ByteReadChannel
typealias l0_2 = ByteWriteChannel
