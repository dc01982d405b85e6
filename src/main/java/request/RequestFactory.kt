package request

/** toString tails: append a value and a suffix, and return the whole text. */
object RequestFactory {
    @JvmStatic
    fun appendAndBuild(sb: StringBuilder, value: Int, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun buildWithInt(sb: StringBuilder, value: Int, suffix: String): String = appendAndBuild(sb, value, suffix)

    @JvmStatic
    fun buildWithBoolean(sb: StringBuilder, value: Boolean, suffix: String): String = sb.append(value).append(suffix).toString()
}
