/*
 * Turns failed checks into exceptions: IllegalArgumentException for arguments,
 * IllegalStateException for state.
 */
package checks

/** Argument and state checks; each failure throws with the caller's message. */
object Preconditions {
    /**
     * This and throwIllegalArgument throw the same exception; the Nothing return type lets a call
     * stand where any type is expected.
     */
    @JvmStatic
    fun requirementFailed(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /**
     * A null value throws a NullPointerException with no message.
     */
    @JvmStatic
    fun <T : Any> checkNotNull(value: T?): T = value ?: throw NullPointerException()

    /**
     * The message comes before the condition and is built even when the check passes.
     */
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
