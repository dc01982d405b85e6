package support

/**
 * The toString endings that the app's model classes share: append the last value and the closing
 * text to the builder and return the string.
 */
object Errors {
    @JvmStatic
    fun appendDoubleAndClose(value: Double, suffix: String, sb: StringBuilder): String =
        sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendAndClose(sb: StringBuilder, value: Any?, suffix: String): String =
        sb.append(value).append(suffix).toString()
}
