package app.logging

/** The app's tagged log lines, written through [Logger]. */
object AppLogger {
    /** Logs [message] under [tag] at debug level. */
    @JvmStatic
    fun log(tag: String, message: String) = Logger.log(3, message, tag)

    /** A debug line whose text the shrunk build dropped: nothing is left to write. */
    @JvmStatic
    fun debug() {}
}
