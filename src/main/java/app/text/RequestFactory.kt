package app.text

/** Shared toString endings of the map shape classes: append the last value and the suffix, then build. */
object RequestFactory {
    @JvmStatic
    fun appendIntAndToString(sb: StringBuilder, value: Int, suffix: String): String =
        sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendStringAndToString(value: String, suffix: String, sb: StringBuilder): String =
        sb.append(value).append(suffix).toString()
}
