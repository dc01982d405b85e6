/*
 * Holds the wall-clock time in milliseconds as a function value that callers invoke.
 */
package app.media

object TimeSource {
    @JvmField val CURRENT_TIME_MILLIS = { -> System.currentTimeMillis() }
}
