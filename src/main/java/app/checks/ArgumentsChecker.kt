package app.checks

/**
 * The shared prologue of a screen's compiled content: both arguments must be non-null (each named
 * in the failure), and the changed flags come back as an int.
 */
object ArgumentsChecker {
    @JvmStatic
    fun checkArguments(changed: Number, first: Any?, firstName: String, second: Any?, secondName: String): Int {
        if (first == null) throw NullPointerException("Parameter specified as non-null is null: $firstName")
        if (second == null) throw NullPointerException("Parameter specified as non-null is null: $secondName")
        return changed.toInt()
    }

    @JvmStatic
    fun checkedIntValue(changed: Number, first: Any?, firstName: String, second: Any?, secondName: String): Int =
        checkArguments(changed, first, firstName, second, secondName)

    @JvmStatic
    fun checkParameters(changed: Number, first: Any?, firstName: String, second: Any?, secondName: String): Int =
        checkArguments(changed, first, firstName, second, secondName)
}
