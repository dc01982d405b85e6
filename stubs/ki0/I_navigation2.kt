@file:JvmName("Ki0Navigation2")
// Stand-in for more of ki0.i (kotlin.text StringsKt under one R8 name): G = indexOf with R8's default
// mask, Q = replaceRange; handing on to the standard library.
package ki0

/** CharSequence.indexOf(string, startIndex, ignoreCase); mask bit 2 takes ignoreCase as false, bit 1 startIndex as 0. */
fun i.G(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
    text.indexOf(string, if (mask and 1 != 0) 0 else startIndex, if (mask and 2 != 0) false else ignoreCase)

/** CharSequence.replaceRange(startIndex, endIndex, replacement) */
fun i.Q(text: CharSequence, startIndex: Int, endIndex: Int, replacement: CharSequence): CharSequence =
    text.replaceRange(startIndex, endIndex, replacement)
