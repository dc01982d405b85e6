package text

/** Shared toString endings of the scooter screen actions: append the last value and the suffix, then build. */
object RequestFactory {
    @JvmStatic
    fun appendBoolean(sb: StringBuilder, value: Boolean, suffix: String): String =
        sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendInt(sb: StringBuilder, value: Int, suffix: String): String =
        sb.append(value).append(suffix).toString()
}
