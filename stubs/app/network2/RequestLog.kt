// Stands in for the HTTP client's request logger (Ktor logging internals under an app name): lines
// gather in a buffer, and flush writes them out.
package app.network2

import android.util.Log

open class RequestLog(private val tag: String = "HttpClient") {
    @JvmField val buffer = StringBuilder()

    open fun flush() {
        if (buffer.isNotEmpty()) Log.d(tag, buffer.toString())
        buffer.setLength(0)
    }
}
