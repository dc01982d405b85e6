@file:JvmName("Ki0")
// Stand-in for ki0.i: kotlin.text StringsKt functions R8 merged under one name (I = isBlank,
// O = removePrefix, u = contains, b0 = substringAfterLast, i0 = trim), handing on to the standard library.
// R8 named them in the alphabetical order of the original functions (z = first, J = last, Y/Z = substringAfter,
// c0/d0 = substringBefore), so a name's place tells which function it is.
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

    /** CharSequence.first(): the first character */
    @JvmStatic fun z(text: CharSequence): Char = text.first()

    /** CharSequence.last(): the last character */
    @JvmStatic fun J(text: CharSequence): Char = text.last()

    /** String.substringAfter(delimiter, missingDelimiterValue) */
    @JvmStatic fun Y(delimiter: Char, text: String, missingDelimiterValue: String): String =
        text.substringAfter(delimiter, missingDelimiterValue)

    /** String.substringAfter(delimiter): the whole string when the delimiter is absent */
    @JvmStatic fun Z(text: String, delimiter: String): String = text.substringAfter(delimiter)

    /** String.substringBefore(delimiter): the whole string when the delimiter is absent */
    @JvmStatic fun c0(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    /** String.substringBefore(delimiter): the whole string when the delimiter is absent */
    @JvmStatic fun d0(text: String, delimiter: String): String = text.substringBefore(delimiter)
}
