@file:JvmName("B4S5uikit")
// Stand-in for AnnotatedString's members under their R8 names (package b4): b = text, b(start, end, tag) =
// getStringAnnotations(tag, start, end); e_2 is AnnotatedString.Range.
package b4

import androidx.compose.ui.text.AnnotatedString

typealias e_2 = AnnotatedString.Range<*>

val AnnotatedString.b: String get() = text

fun AnnotatedString.b(start: Int, end: Int, tag: String): List<AnnotatedString.Range<String>> =
    getStringAnnotations(tag, start, end)
