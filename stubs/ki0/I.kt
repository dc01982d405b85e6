@file:JvmName("Ki0")
// Stand-in for ki0.i: kotlin.text StringsKt functions R8 merged under one name (I = isBlank,
// O = removePrefix, u = contains, b0 = substringAfterLast, i0 = trim), handing on to the standard library.
package ki0

object i {
    /** CharSequence.isBlank() */
    @JvmStatic fun I(text: CharSequence): Boolean = text.isBlank()

    /** String.removePrefix(prefix) */
    @JvmStatic fun O(text: String, prefix: CharSequence): String = text.removePrefix(prefix)

    /** CharSequence.contains(other, ignoreCase) */
    @JvmStatic fun u(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** String.substringAfterLast(delimiter): the whole string when the delimiter is absent */
    @JvmStatic fun b0(text: String, delimiter: String): String = text.substringAfterLast(delimiter)

    /** CharSequence.trim() */
    @JvmStatic fun i0(text: CharSequence): CharSequence = text.trim()

    /** CharSequence.indexOf(string, startIndex, ignoreCase) with the default mask (2: startIndex 0, 4: ignoreCase false) */
    @JvmStatic fun G(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)

    /** CharSequence.replaceRange(startIndex, endIndex, replacement) */
    @JvmStatic fun Q(text: CharSequence, startIndex: Int, endIndex: Int, replacement: CharSequence): CharSequence =
        text.replaceRange(startIndex, endIndex, replacement)

    /** String.trimEnd(*chars) */
    @JvmStatic fun k0(text: String, vararg chars: Char): String = text.trimEnd(*chars)

    /** CharSequence.split(*delimiters, limit = limit) */
    @JvmStatic fun V(text: CharSequence, delimiters: Array<String>, limit: Int): List<String> = text.split(*delimiters, limit = limit)

    /** String.substringBeforeLast(delimiter): the whole string when the delimiter is absent */
    @JvmStatic fun e0(text: String, delimiter: Char): String = text.substringBeforeLast(delimiter)

    /** String.substringAfterLast(delimiter, missingDelimiterValue) */
    @JvmStatic fun a0(delimiter: Char, text: String, missingDelimiterValue: String): String =
        text.substringAfterLast(delimiter, missingDelimiterValue)

    /** String.take(n): the first n characters (all of them when the string is shorter) */
    @JvmStatic fun f0(n: Int, text: String): String = text.take(n)

    /** CharSequence.getOrNull(index): the character at index, null outside the text */
    @JvmStatic fun C(text: CharSequence, index: Int): Char? = text.getOrNull(index)
}
