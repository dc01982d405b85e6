package textutil

/** Shared toString ending: append the last value and the suffix, then build. */
object StringBuilderHelpers {
    @JvmStatic
    fun finish(sb: StringBuilder, value: Any?, suffix: String): String =
        sb.append(value).append(suffix).toString()
}
