package helpers

/** Shared toString ending: appends a value and the closing text, then builds the string. */
object ToStringHelper {
    @JvmStatic
    fun appendAndClose(sb: StringBuilder, value: Any?, suffix: String): String =
        sb.append(value).append(suffix).toString()
}
