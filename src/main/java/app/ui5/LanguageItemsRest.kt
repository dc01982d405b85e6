@file:JvmName("LanguageItemsRest")

package app.ui5

import app.ui4.ub_2

/*
 * Moved out of [LanguageItems], an R8 merge: the text-break helpers over the `fe0` char sequence and
 * range types (library internals under R8 names that nothing declares). Nothing in the app calls them;
 * the file stays out of the build.
 */

/** Returns the index of the first whitespace in the range, or its end. */
fun findWordEnd(
    text: fe0.e_2,
    range: fe0.k_2
): Int {
    var offset = range.a
    val boundary = range.b
    // An empty range, or one whose first character passes the whitespace test, returns range.a.
    // The range itself is never changed.
    if (offset < boundary && !ub_2.d(text[offset])) {
        while (++offset < boundary && !ub_2.d(text[offset])) {
        }
    }
    return offset
}

/** Moves the start of the range past leading whitespace. */
fun skipSpaces(
    text: fe0.e_2,
    range: fe0.k_2
) {
    var offset = range.a
    val boundary = range.b
    if (offset < boundary && ub_2.d(text[offset])) {
        while (++offset < boundary && ub_2.d(text[offset])) {
        }
        // range.a moves only when at least one leading space was found. range.b is never changed.
        range.a = offset
    }
}
