/*
 * Runs one of two deferred actions behind a zero-argument function, chosen by kind at
 * construction. The positioned dispatch is wrapped in a trace section. The byte path copies the
 * array into a c_2 buffer and returns that buffer's o() result.
 */
package dispatch

import android.os.Trace
import bf0.c_2
import kotlin.jvm.internal.Lambda
import ui.writeBytes

// Kind 0 runs the positioned dispatch of a target; any other kind packs a byte array into a buffer.
internal class ActionRunner(
    private val kind: Int,
    private val data: Any?) : Lambda<Any?>(0),
    () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val pt = data as PositionedTarget
                // Cleared before pt() runs, so the field is null even if the dispatch throws.
                pt.pending = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    pt()
                } finally {
                    // Ending the section in finally keeps Trace begin and end paired when pt()
                    // throws.
                    Trace.endSection()
                }
                Unit
            }
            else -> {
                write(data as ByteArray)
            }
        }
    }

    private fun write(source: ByteArray): Any? {
        val buffer = c_2()
        try {
            buffer.writeBytes(source, 0, source.size)
            return buffer.o()
        }
        catch (e: Throwable) {
            // The buffer is closed only on failure, then the original exception propagates.
            buffer.close()
            throw e
        }
    }
}
