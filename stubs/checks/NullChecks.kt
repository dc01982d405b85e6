// Stands in for play-services-basement's Preconditions (checkNotNull, checkNotEmpty with a message) under the name the code
// uses for it: the library's checks (its parameters are non-null, so the null case is tested here the way it tests it).
package checks

object NullChecks {
    @JvmStatic fun checkNotNull(value: Any?, message: Any?): Any = value ?: throw NullPointerException(message.toString())
    @JvmStatic fun checkNotEmpty(value: String?, message: Any?): String =
        if (value.isNullOrEmpty()) throw IllegalArgumentException(message.toString()) else value
}
