package arguments

/** The screen content prologue under this package's name; see [app.checks.ArgumentsChecker]. */
object ArgumentsChecker {
    @JvmStatic
    fun checkedFlags(changed: Number, first: Any?, firstName: String, second: Any?, secondName: String): Int =
        app.checks.ArgumentsChecker.checkArguments(changed, first, firstName, second, secondName)
}
