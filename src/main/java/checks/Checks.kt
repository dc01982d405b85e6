package checks

/**
 * Argument checks: a null value fails with a NullPointerException, carrying the message if given.
 */
object Checks {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T {
        if (value == null) throw NullPointerException()
        return value
    }

    @JvmStatic
    fun <T> checkNotNull(value: T?, message: Any?): T {
        if (value == null) throw NullPointerException(message.toString())
        return value
    }
}
