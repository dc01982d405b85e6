package app.text

/** The text a field hands on: line breaks typed into a one-line field become spaces. */
object StringReplacer {
    @JvmStatic
    fun replace(text: String): String = text.replace('\n', ' ')
}
