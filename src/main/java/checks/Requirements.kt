package checks

/**
 * The argument and state checks the layout and metadata code makes: check fails with
 * IllegalStateException, fail and reportInvalid with IllegalArgumentException.
 */
object Requirements {
    @JvmStatic
    fun check(value: Boolean, message: String) {
        if (!value) throw IllegalStateException(message)
    }

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun reportInvalid(message: String): Nothing = throw IllegalArgumentException(message)
}
