package app.format

/** Shared toString endings of the hint states: append the last value and ")", then build. */
object RequestFactory {
    @JvmStatic
    fun concatBoolean(sb: StringBuilder, value: Boolean, suffix: String): String =
        sb.append(value).append(suffix).toString()

    @JvmStatic
    fun concatInt(sb: StringBuilder, value: Int, suffix: String): String =
        sb.append(value).append(suffix).toString()
}
