/*
 * Presents two kinds of byte source as one InputStream, chosen by the constructor used. One is an
 * InflaterInputStream paired with its Inflater. The other is a ktor stream paired with a
 * DefaultFallbackHandler. Every read and close branches on kind and casts source and resource back
 * to the types that constructor stored. Closing is where the pairing matters. The inflater is
 * ended after its stream closes. For the ktor kind, the response of the handler's call is passed
 * to ResponseCompletion.complete after the stream closes.
 */
package streams

import app.loader.DefaultFallbackHandler
import app.net.ResponseCall
import app.ui4.ResponseCompletion

import java.io.InputStream
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

/**
 * Input stream that either wraps an inflater stream and ends the inflater on close (kind 0),
 * or wraps a ktor input adapter and completes the call's response on close (kind 1).
 */
class WrappedInputStream : InputStream {
    /**
     * Holds either stream type, so every use casts it according to kind.
     */
    val source: Any
    val resource: Any
    val kind: Int

    constructor(stream: InflaterInputStream, inflater: Inflater) : super() {
        kind = 0
        source = stream
        resource = inflater
    }

    constructor(stream: io.ktor.utils.io.jvm.javaio.i, resource: DefaultFallbackHandler) : super() {
        kind = 1
        source = stream
        this.resource = resource
    }

    /**
     * Kind 0 falls back to InputStream's default available, which reports 0 rather than asking the
     * inflater stream.
     */
    override fun available(): Int =
        when (kind) {
            1 -> (source as io.ktor.utils.io.jvm.javaio.i).available()
            else -> super.available()
        }

    override fun close() {
        when (kind) {
            0 -> {
                val inflater = resource as Inflater
                // The finally block ends the inflater and frees its native memory even when
                // closing the stream throws.
                try {
                    (source as InflaterInputStream).close()
                } finally {
                    inflater.end()
                }
            }

            else -> {
                // Only after the ktor stream has closed is the handler's call cast to ResponseCall
                // and its response completed. A failed close skips completion.
                super.close()
                (source as io.ktor.utils.io.jvm.javaio.i).close()
                val job = resource as DefaultFallbackHandler
                val cachedJob = job.call as ResponseCall
                ResponseCompletion.complete(cachedJob.response())
            }
        }
    }

    override fun read(): Int =
        when (kind) {
            0 -> (source as InflaterInputStream).read()
            else -> (source as io.ktor.utils.io.jvm.javaio.i).read()
        }

    /**
     * For kind 1, super.read(buffer) calls read(buffer, 0, buffer.size), which the three-argument
     * override below routes to the ktor stream.
     */
    override fun read(buffer: ByteArray): Int =
        when (kind) {
            0 -> (source as InflaterInputStream).read(buffer)
            else -> super.read(buffer)
        }

    /**
     * Both kinds return the delegate's count or -1 at end of stream.
     */
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int =
        when (kind) {
            0 -> (source as InflaterInputStream).read(buffer, offset, length)
            else -> (source as io.ktor.utils.io.jvm.javaio.i).read(buffer, offset, length)
        }
}
