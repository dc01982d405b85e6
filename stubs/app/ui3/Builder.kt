@file:JvmName("Builder")
// Stand-in for AnnotatedString.Builder's members under their R8 names, for the app.ui3 files that
// build styled text: g = pushStyle(SpanStyle), c = append(String), e = pop(index), h = toAnnotatedString().
package app.ui3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

fun AnnotatedString.Builder.g(style: SpanStyle): Int = pushStyle(style)
fun AnnotatedString.Builder.c(text: String?) = append(text.orEmpty())
fun AnnotatedString.Builder.e(index: Int) = pop(index)
fun AnnotatedString.Builder.h(): AnnotatedString = toAnnotatedString()
