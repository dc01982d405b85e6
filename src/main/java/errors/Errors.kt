package errors

import android.util.Log

/**
 * Shared builders of the exceptions and toString endings that the app's classes use.
 */
object Errors {
    /** For an encoder that has no way to write [value]: names the type it was given. */
    @JvmStatic
    fun unexpected(value: Any?): IllegalStateException =
        IllegalStateException("No encoder for ${value?.javaClass?.name}")

    /** For a handler that supports no call at all. */
    @JvmStatic
    fun unsupportedOperation(key: Any?): UnsupportedOperationException =
        UnsupportedOperationException("Not supported: $key")

    /** Reports a state that should not happen; the caller carries on. */
    @JvmStatic
    fun report(message: String) {
        Log.e("Errors", message)
    }

    @JvmStatic
    fun appendAndBuild(value: Double, suffix: String, sb: StringBuilder): String =
        sb.append(value).append(suffix).toString()

    @JvmStatic
    fun buildWithLong(value: Long, suffix: String, sb: StringBuilder): String =
        sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendFloatAndChar(sb: StringBuilder, value: Float, suffix: Char): String =
        sb.append(value).append(suffix).toString()
}
