/*
 * Uses reflection, once when the object initializes, to find Throwable's public addSuppressed
 * method that takes a single Throwable, and keeps it in addSuppressedMethod.
 */
package app.util.throwable

import java.lang.reflect.Method

internal object ThrowableSuppression {
    val addSuppressedMethod: Method?

    init {
        val throwableMethods = Throwable::class.java.methods
        var addSuppressed: Method? = null
        for (m in throwableMethods) {
            if (m.name == "addSuppressed" && m.parameterTypes.let { it.size == 1 && it[0] == Throwable::class.java }) {
                addSuppressed = m
                break
            }
        }
        // Stays null when no public method matches that name and parameter list.
        addSuppressedMethod = addSuppressed

        // The getSuppressed lookup keeps no result.
        for (m in throwableMethods) {
            if (m.name == "getSuppressed") {
                break
            }
        }
    }
}
