@file:JvmName("B4")
// Stand-in for R8-renamed androidx.compose.ui.text types (package b4): TextLayoutResult (k0_2) and
// AnnotatedString (g_2).
package b4

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

typealias k0_2 = TextLayoutResult
typealias g_2 = AnnotatedString
