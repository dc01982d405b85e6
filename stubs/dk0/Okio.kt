// Stand-in for dk0.b_2: okio top-level functions R8 merged under one name.
package dk0

import okio.BufferedSink
import okio.Sink
import okio.buffer
import okio.sink
import java.io.File

object b_2 {
    /** Sink.buffer() */
    @JvmStatic
    fun c(sink: Sink): BufferedSink = sink.buffer()

    /** File.sink() */
    @JvmStatic
    fun j(file: File): Sink = file.sink()

    /** checkOffsetAndCount(size, offset, byteCount) */
    @JvmStatic
    fun f(size: Long, offset: Long, byteCount: Long) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }
}
