// Stand-in for ki0.i: kotlin.text's StringsKt functions that R8 merged under one name (the members
// the map part's files call).
package ki0

object i {
    /** CharSequence.isBlank() */
    @JvmStatic
    fun I(text: CharSequence): Boolean = text.isBlank()

    /** String.substringAfterLast(delimiter): the whole string when the delimiter is absent */
    @JvmStatic
    fun b0(text: String, delimiter: String): String = text.substringAfterLast(delimiter)
}
