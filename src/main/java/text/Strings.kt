package text

/**
 * Small string helpers the code shares: joining, blank checks and position-numbered keys.
 */
object Strings {
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    /** [prefix] followed by [index], e.g. "key_2". */
    @JvmStatic
    fun indexed(index: Int, prefix: String): String = prefix + index
}
