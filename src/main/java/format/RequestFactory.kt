package format

/** Shared toString ending: appends an int and the closing text, then builds the string. */
object RequestFactory {
    @JvmStatic
    fun appendIntAndClose(sb: StringBuilder, value: Int, suffix: String): String =
        sb.append(value).append(suffix).toString()
}
