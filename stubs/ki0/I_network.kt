@file:JvmName("Ki0Network")
// Stand-in for ki0.i: kotlin.text StringsKt functions R8 merged under one name (I = isBlank,
// O = removePrefix, u = contains), handing on to the standard library.
package ki0

object i {
    /** CharSequence.isBlank() */
    @JvmStatic fun I(text: CharSequence): Boolean = text.isBlank()

    /** String.removePrefix(prefix) */
    @JvmStatic fun O(text: String, prefix: CharSequence): String = text.removePrefix(prefix)

    /** CharSequence.contains(other, ignoreCase) */
    @JvmStatic fun u(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
