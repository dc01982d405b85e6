@file:JvmName("TextStyleFields")
// Stand-in for TextStyle's, SpanStyle's and ParagraphStyle's fields under their R8 names, for the app.ui4
// files that read them: TextStyle a = span style, b = paragraph style; SpanStyle b = font size (packed
// TextUnit), c = font weight, d = font style, f = font family; ParagraphStyle c = line height (packed).
package app.ui4

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import n4.a

val TextStyle.a: SpanStyle get() = toSpanStyle()
val TextStyle.b: ParagraphStyle get() = toParagraphStyle()
val SpanStyle.b: Long get() = fontSize.a
val SpanStyle.c: FontWeight? get() = fontWeight
val SpanStyle.d: FontStyle? get() = fontStyle
val SpanStyle.f: FontFamily? get() = fontFamily
val ParagraphStyle.c: Long get() = lineHeight.a

/** AnnotatedString.Builder's append(CharSequence), append(String) and toAnnotatedString() under their R8 names. */
fun androidx.compose.ui.text.AnnotatedString.Builder.b(text: CharSequence) = append(text)
fun androidx.compose.ui.text.AnnotatedString.Builder.c(text: String) = append(text)
fun androidx.compose.ui.text.AnnotatedString.Builder.h(): androidx.compose.ui.text.AnnotatedString = toAnnotatedString()
