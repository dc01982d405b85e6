/*
 * Opens non-blocking socket channels through a selector and offers small readers and a buffer copy
 * helper that share no state. connect applies options and non-blocking mode before wrapping the
 * channel.
 */
package app.ui4

import java.nio.channels.SocketChannel

object SocketConnector {
    suspend fun connect(selector: je0.e_2, address: ke0.l_2, socketOptions: ke0.t_2): ke0.q_2 {
        val channel: SocketChannel = selector.a.openSocketChannel()
        // Any Throwable from options, mode change, wrapping or x closes the opened channel and is
        // then rethrown unchanged.
        try {
            ke0.m_2.a(channel, socketOptions)
            channel.configureBlocking(false)
            val socket = ke0.q_2(channel, selector, socketOptions)
            socket.x(address.a)
            return socket
        } catch (cause: Throwable) {
            channel.close()
            throw cause
        }
    }

    fun readRangeAt(resolver: eh0.e_2, index: Int): hh0.b_2 {
        return j0.f_2.b(resolver.m(index), resolver.t(index))
    }

    fun readStringAt(resolver: eh0.e_2, index: Int): hh0.f_2 {
        return hh0.f_2.d(resolver.getString(index))
    }

    fun copyBufferChunk(dest: bf0.a_2, src: cf0.b_2, n: Int): Int {
        // The copy is bounded by both src.c minus src.b and n. For example, b 2, c 10 and n 5 copy
        // 5 bytes, while n 20 copies 8.
        val min = minOf(src.c - src.b, n)

        val writePosition = dest.e
        val readPosition = dest.c
        val available = writePosition - readPosition

        if (available <= min) {
            val capacity = dest.f
            val freeSpace = capacity - writePosition + available

            if (freeSpace < min) {
                throw IllegalArgumentException("Can't append buffer: not enough free space at the end")
            }

            val needOverwrite = (readPosition + min - writePosition) > 0
            if (needOverwrite) {
                dest.e = capacity
            }
        }

        val start = src.b
        ze0.b_2.a(src.a, dest.a, start, min, readPosition)
        src.c(min)
        dest.a(min)

        return min
    }
}
