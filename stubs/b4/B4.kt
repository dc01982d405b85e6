@file:JvmName("B4")
@file:JvmMultifileClass
// Stand-in for R8-renamed androidx.compose.ui.text types (package b4): TextLayoutResult (k0_2) and
// AnnotatedString (g_2).
package b4

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

typealias k0_2 = TextLayoutResult
typealias g_2 = AnnotatedString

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
