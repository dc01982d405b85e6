@file:JvmName("B4")
@file:JvmMultifileClass
// Stand-in for R8-renamed androidx.compose.ui.text names (package b4): TextRange's helpers (n0_2), SpanStyle
// (e0_2), and TextLayoutResult and AnnotatedString members.
package b4

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy

/** TextRange's static helpers on packed ranges (start in the high 32 bits, end in the low) */
object n0_2 {
    /** TextRange.Zero */
    @JvmField val b: Long = 0L
    /** The int R8 reads from TextRange's companion for its class initialisation (app.ui3.StateSyncEffect); its value is unused. */
    @JvmField val c: Int = 0
    /** collapsed */
    @JvmStatic fun b(range: Long): Boolean = start(range) == end(range)
    /** length */
    @JvmStatic fun c(range: Long): Int = e(range).let { d(range) - it }
    /** max */
    @JvmStatic fun d(range: Long): Int = maxOf(start(range), end(range))
    /** min */
    @JvmStatic fun e(range: Long): Int = minOf(start(range), end(range))

    private fun start(range: Long) = (range shr 32).toInt()
    private fun end(range: Long) = range.toInt()
}

typealias e0_2 = androidx.compose.ui.text.SpanStyle

/** SpanStyle(...) with packed colors and text units; R8 dropped platformStyle and drawStyle (null) here */
fun e0_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
): androidx.compose.ui.text.SpanStyle = e0_2(
    if (mask and 1 != 0) UNSPECIFIED_COLOR else color, if (mask and 2 != 0) 0L else fontSize,
    fontWeight.unless(mask, 4), fontStyle.unless(mask, 8), fontSynthesis.unless(mask, 16), fontFamily.unless(mask, 32),
    fontFeatureSettings.unless(mask, 64) as String?, if (mask and 128 != 0) 0L else letterSpacing,
    baselineShift.unless(mask, 256), textGeometricTransform.unless(mask, 512), localeList.unless(mask, 1024),
    if (mask and 2048 != 0) UNSPECIFIED_COLOR else background, textDecoration.unless(mask, 4096), shadow.unless(mask, 8192),
    null, null,
)

/** SpanStyle(...) with every argument given */
fun e0_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, platformStyle: Any?, drawStyle: Any?,
): androidx.compose.ui.text.SpanStyle = androidx.compose.ui.text.SpanStyle(
    color = androidx.compose.ui.graphics.Color(color.toULong()),
    fontSize = n4.o_2(fontSize),
    fontWeight = fontWeight as androidx.compose.ui.text.font.FontWeight?,
    fontStyle = fontStyle as androidx.compose.ui.text.font.FontStyle?,
    fontSynthesis = fontSynthesis as androidx.compose.ui.text.font.FontSynthesis?,
    fontFamily = fontFamily as androidx.compose.ui.text.font.FontFamily?,
    fontFeatureSettings = fontFeatureSettings,
    letterSpacing = n4.o_2(letterSpacing),
    baselineShift = baselineShift as androidx.compose.ui.text.style.BaselineShift?,
    textGeometricTransform = textGeometricTransform as androidx.compose.ui.text.style.TextGeometricTransform?,
    localeList = localeList as androidx.compose.ui.text.intl.LocaleList?,
    background = androidx.compose.ui.graphics.Color(background.toULong()),
    textDecoration = textDecoration as androidx.compose.ui.text.style.TextDecoration?,
    shadow = shadow as androidx.compose.ui.graphics.Shadow?,
    platformStyle = platformStyle as androidx.compose.ui.text.PlatformSpanStyle?,
    drawStyle = drawStyle as androidx.compose.ui.graphics.drawscope.DrawStyle?,
)

private val UNSPECIFIED_COLOR: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
private fun Any?.unless(mask: Int, bit: Int): Any? = if (mask and bit != 0) null else this

// Stands in for TextLayoutResult/MultiParagraph members under their R8 names (package b4):
// b = multiParagraph, f = its line count, j = isLineEllipsized.
val TextLayoutResult.b: MultiParagraph get() = multiParagraph
val MultiParagraph.f: Int get() = lineCount
fun TextLayoutResult.j(lineIndex: Int): Boolean = isLineEllipsized(lineIndex)

// Stands in for androidx.compose.ui.text's TextInclusionStrategy under its R8 name (b4.i0_2), and for the
// TextLayoutResult/MultiParagraph members the handwriting helpers call by R8 names: lines' tops, bottoms, starts
// and ends, offsets for positions, bidi directions and the range inside a rectangle.

object i0_2 {
    /** TextInclusionStrategy.ContainsCenter */
    @JvmField val b: TextInclusionStrategy = TextInclusionStrategy.ContainsCenter
}

private fun unpack(p: Long) = Offset(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt()))

/** getLineTop */
fun MultiParagraph.f(line: Int): Float = getLineTop(line)
/** getLineBottom */
fun MultiParagraph.b(line: Int): Float = getLineBottom(line)
/** getOffsetForPosition of a packed offset */
fun MultiParagraph.g(position: Long): Int = getOffsetForPosition(unpack(position))
/** getLineForVerticalPosition */
fun MultiParagraph.e(vertical: Float): Int = getLineForVerticalPosition(vertical)
/** width */
val MultiParagraph.d: Float get() = width
/** getLineForOffset */
fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)
/** getLineEnd(line, visibleEnd) */
fun MultiParagraph.c(line: Int, visibleEnd: Boolean): Int = getLineEnd(line, visibleEnd)
/** getRangeForRect, the range packed (start in the high 32 bits); granularity 1 is Word, else Character */
fun MultiParagraph.h(rect: Rect, granularity: Int, inclusionStrategy: TextInclusionStrategy): Long {
    val range = getRangeForRect(rect, if (granularity == 1) TextGranularity.Word else TextGranularity.Character, inclusionStrategy)
    return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
}

/** getBidiRunDirection */
fun TextLayoutResult.a(offset: Int) = getBidiRunDirection(offset)
/** getLineStart */
fun TextLayoutResult.f(line: Int): Int = getLineStart(line)
/** getParagraphDirection */
fun TextLayoutResult.g(offset: Int) = getParagraphDirection(offset)

// Stand-in for AnnotatedString's members under their R8 names (package b4): b(start, end, tag) =
// getStringAnnotations(tag, start, end); e_2 is AnnotatedString.Range; b = text.
typealias e_2 = AnnotatedString.Range<*>

val AnnotatedString.b: String get() = text

fun AnnotatedString.b(start: Int, end: Int, tag: String): List<AnnotatedString.Range<String>> =
    getStringAnnotations(tag, start, end)
