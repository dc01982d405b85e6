/*
 * Four static functions under different names pass the same five arguments to
 * app.checks.ArgumentsChecker.checkArguments and return its Int result unchanged. Whichever name a
 * caller uses, the behaviour is identical.
 */
package checks

/** The screen content prologue under this package's name; see [app.checks.ArgumentsChecker]. */
object ArgumentsChecker {
    @JvmStatic
    fun checkedIntValue(changed: Number, first: Any?, firstName: String, second: Any?, secondName: String): Int =
        app.checks.ArgumentsChecker.checkArguments(changed, first, firstName, second, secondName)

    /**
     * Same delegate call and result as checkedIntValue.
     */
    @JvmStatic
    fun checkArgs(changed: Number, first: Any?, firstName: String, second: Any?, secondName: String): Int =
        app.checks.ArgumentsChecker.checkArguments(changed, first, firstName, second, secondName)

    /**
     * Same delegate call and result as checkedIntValue.
     */
    @JvmStatic
    fun checkArguments(changed: Number, first: Any?, firstName: String, second: Any?, secondName: String): Int =
        app.checks.ArgumentsChecker.checkArguments(changed, first, firstName, second, secondName)

    /**
     * Same delegate call and result as checkedIntValue.
     */
    @JvmStatic
    fun checkParameters(changed: Number, first: Any?, firstName: String, second: Any?, secondName: String): Int =
        app.checks.ArgumentsChecker.checkArguments(changed, first, firstName, second, secondName)

}
