package app.strings

/** Splits a masked text into what the user entered and the mask's symbols. */
object StringSplitter {
    /** The digits of [text] alone, without the mask's symbols. */
    fun normalize(text: String): String = text.filter { it.isDigit() }
}
