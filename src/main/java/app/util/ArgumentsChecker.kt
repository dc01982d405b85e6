/*
 * Each of the three entry points below passes its arguments unchanged to
 * app.checks.ArgumentsChecker.checkArguments, so all three return the same Int for the same input.
 */
package app.util

/** The screen content prologue under this package's name; see [app.checks.ArgumentsChecker]. */
object ArgumentsChecker {
    /**
     * JvmStatic lets compiled callers call these as static methods on the class rather than
     * through its instance.
     */
    @JvmStatic
    fun checkArguments(changed: Number, first: Any?, firstName: String, second: Any?, secondName: String): Int =
        app.checks.ArgumentsChecker.checkArguments(changed, first, firstName, second, secondName)

    @JvmStatic
    fun requireArgs(changed: Number, first: Any?, firstName: String, second: Any?, secondName: String): Int =
        app.checks.ArgumentsChecker.checkArguments(changed, first, firstName, second, secondName)

    @JvmStatic
    fun changedFlags(changed: Number, first: Any?, firstName: String, second: Any?, secondName: String): Int =
        app.checks.ArgumentsChecker.checkArguments(changed, first, firstName, second, secondName)

}
