// Stands in for Compose's internal throwIllegalStateException helper.
package diagnostics

fun illegalState(message: String): Nothing = throw IllegalStateException(message)
