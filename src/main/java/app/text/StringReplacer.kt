package app.text

/** The text a field hands on: line breaks typed into a one-line field become spaces. */
object StringReplacer {
    @JvmStatic
    fun replace(text: String): String = text.replace('\n', ' ')

    /** The number [text] spells (a timeout in milliseconds, say); null when it spells none. */
    @JvmStatic
    fun toLongOrNull(text: String): Long? = text.trim().toLongOrNull()
}
