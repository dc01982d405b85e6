// Stand-in for androidx.tracing's API 29 trace helper (TraceApi29Impl) under the name the app's
// trace compat uses: it hands on to android.os.Trace, which has these calls from API 29.
package tracing

import android.os.Trace

object Api29TraceHelper {
    @JvmStatic
    fun isTagEnabled(): Boolean = Trace.isEnabled()

    @JvmStatic
    fun traceCounter(value: Int, name: String) = Trace.setCounter(name, value.toLong())
}
