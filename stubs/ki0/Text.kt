// Stand-in for ki0.p_2: kotlin.text functions R8 merged under one name.
package ki0

object p_2 {
    /** String.encodeToByteArray() */
    @JvmStatic
    fun h(text: String): ByteArray = text.encodeToByteArray()

    /** String.startsWith(prefix, ignoreCase) */
    @JvmStatic
    fun q(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** CharSequence.repeat(n), called with the count first */
    @JvmStatic
    fun m(n: Int, text: CharSequence): String = text.repeat(n)
}
