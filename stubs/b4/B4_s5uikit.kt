@file:JvmName("B4S5uikit")
// Stand-in for AnnotatedString's members under their R8 names (package b4): b(start, end, tag) =
// getStringAnnotations(tag, start, end); e_2 is AnnotatedString.Range; b = text.
package b4

import androidx.compose.ui.text.AnnotatedString

typealias e_2 = AnnotatedString.Range<*>

val AnnotatedString.b: String get() = text

fun AnnotatedString.b(start: Int, end: Int, tag: String): List<AnnotatedString.Range<String>> =
    getStringAnnotations(tag, start, end)

/** AnnotatedString.Builder under its R8 name (its members b/c/h are read in app.ui4, see TextStyleFields_s5uikit.kt). */
typealias d_2 = AnnotatedString.Builder
